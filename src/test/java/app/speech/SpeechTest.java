package app.speech;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import app.audio.Audio;
import app.coroutines.CloseHelper;
import java.util.List;
import java.util.Random;
import org.dallenex.domain.ExampleAudio;
import org.dallenex.domain.ExamplePattern;
import org.dallenex.domain.ExampleRecording;
import org.junit.Test;

public class SpeechTest {
    private static void tone(float[] pcm, int from, int to, double hz) {
        for (int i = from; i < to; i++) pcm[i] = (float) (0.3 * Math.sin(2 * Math.PI * hz * i / 16000));
    }

    @Test
    public void segmentsFindTheActiveRangesWithLeadInAndTail() {
        float[] pcm = new float[64000];
        Random random = new Random(1);
        for (int i = 0; i < pcm.length; i++) pcm[i] = (float) (1e-5 * random.nextGaussian());
        tone(pcm, 16000, 24000, 440);
        tone(pcm, 40000, 48000, 660);
        List<p5.d_2> ranges = Audio.segments(pcm);
        // 400 ms lead-in before the first voiced frame; closed after 240 ms of silence; the second lead-in stops at
        // the end of the first segment's silence
        assertEquals(2, ranges.size());
        assertArrayEquals(new int[] {9920, 27839, 33920, 51839},
                new int[] {ranges.get(0).d, ranges.get(0).e, ranges.get(1).d, ranges.get(1).e});
        // a long sound is cut at 2 s and continues
        tone(pcm, 16000, 64000, 440);
        ranges = Audio.segments(pcm);
        assertEquals(9920 + 31999, ranges.get(0).e);
        assertEquals(2, ranges.size());
    }

    @Test
    public void acousticPatternIsTheOneExampleAudioBuildsForTheSameClip() {
        float[] clip = new float[8000];
        for (int i = 0; i < clip.length; i++) clip[i] = (float) (0.3 * Math.sin(2 * Math.PI * (300 + 0.2 * i) * i / 16000));
        ExampleRecording recording = ExampleAudio.INSTANCE.prepare("clip", clip.clone());
        ExamplePattern expected = recording.patterns.get(0);
        ExamplePattern pattern = CloseHelper.buildAcousticPattern(clip, new p5.d_2(0, clip.length - 1, 1));
        assertEquals(1, recording.patterns.size());
        assertArrayEquals(expected.center, pattern.center, 0f);
        assertArrayEquals(expected.levels, pattern.levels, 0f);
        assertEquals(expected.features.length, pattern.features.length);
        for (int i = 0; i < pattern.features.length; i++) assertArrayEquals(expected.features[i], pattern.features[i], 0f);
    }
}
