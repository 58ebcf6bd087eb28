// Stand-in for kotlin.math.MathKt (roundToInt) under an invented name; segments is the project's own speech segmenter.
package app.audio;

import java.util.ArrayList;
import java.util.List;

public final class Audio {
    private Audio() {}

    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /**
     * Splits 16 kHz PCM into the inclusive sample ranges of active sound, by the rules of the live segmenter
     * (AudioRecognitionContinuation): 20 ms frames; a frame is voiced at or above the noise floor (the level below
     * which a fifth of the last 200 frames lie) plus 8 dB (-82 dB with under 5 frames of history), or, while a
     * segment is open, peak - 20 dB if lower, never below -90 dB. A segment opens with up to 400 ms of lead-in,
     * ends after 240 ms of silence (keeping at most 400 ms after its last voiced frame) or at 2 s, when the next
     * one continues; segments under 100 ms are dropped.
     */
    public static List<p5.d_2> segments(float[] pcm) {
        List<p5.d_2> ranges = new ArrayList<>();
        int[] histogram = new int[161];
        int[] history = new int[200];
        int historyCount = 0, historyPos = 0;
        int start = -1, leadStart = 0, lastVoiced = 0, silence = 0;
        boolean continuing = false;
        double peakDb = -160.0;
        for (int end = 320; end <= pcm.length; end += 320) {
            double energy = 0.0;
            for (int i = end - 320; i < end; i++) energy += pcm[i] * (double) pcm[i];
            double levelDb = Math.log10(Math.max(energy / 320, 1e-16)) * 10;
            int remaining = Math.max(1, historyCount / 5);
            int level = -160;
            for (int bucket = 0; bucket < histogram.length; bucket++) {
                remaining -= histogram[bucket];
                if (remaining <= 0) {
                    level = bucket - 160;
                    break;
                }
            }
            double threshold = Math.min(historyCount < 5 ? -82.0 : level + 8.0,
                    start < 0 && !continuing ? Double.POSITIVE_INFINITY : peakDb - 20.0);
            if (levelDb >= Math.max(-90.0, threshold)) {
                if (start < 0) start = Math.max(leadStart, end - 6400);
                lastVoiced = end;
                silence = 0;
                peakDb = Math.max(peakDb, levelDb);
            } else if (start >= 0 || continuing) {
                silence += 320;
            }
            int bucket = Math.min(160, Math.max(0, (int) levelDb + 160));
            if (historyCount == history.length) histogram[history[historyPos]]--;
            else historyCount++;
            history[historyPos] = bucket;
            histogram[bucket]++;
            historyPos = (historyPos + 1) % history.length;
            if (start >= 0 && (silence >= 3840 || end - start >= 32000)) {
                int emitEnd = Math.min(end, lastVoiced + 6400);
                if (emitEnd - start >= 1600) ranges.add(new p5.d_2(start, emitEnd - 1, 1));
                continuing = silence < 3840;
                if (!continuing) {
                    leadStart = end;
                    peakDb = -160.0;
                }
                start = -1;
                silence = 0;
            } else if (continuing && silence >= 3840) {
                continuing = false;
                silence = 0;
                peakDb = -160.0;
                leadStart = end;
            }
        }
        if (start >= 0) {
            int emitEnd = Math.min(pcm.length, lastVoiced + 6400);
            if (emitEnd - start >= 1600) ranges.add(new p5.d_2(start, emitEnd - 1, 1));
        }
        return ranges;
    }
}
