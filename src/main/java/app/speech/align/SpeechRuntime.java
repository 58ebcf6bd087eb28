/*
 * Provides the SpeechClock operations through one shared instance, using SystemClock, Thread.sleep
 * and Process. Each clock method switches on kind, which the constructor always sets to 0, and
 * both branches make the same call. parseResults turns recognizer JSON into RecognizedWord lists.
 * It limits the input size and word counts, skips invalid entries, splits each accepted word, and
 * clamps its times to the audio length.
 */
package app.speech.align;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

import app.music.RecognizedWord;
import app.music.TextNormalizer;
import app.util.ListUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/** The production clock and thread control, backed by SystemClock and Process. */
public final class SpeechRuntime implements SpeechClock {

    public static final SpeechRuntime INSTANCE = new SpeechRuntime();

    public final int kind;

    public SpeechRuntime() {
        kind = 0;
    }

    /** CPU time spent by the calling thread. */
    @Override
    public long threadTimeMs() {
        switch (kind) {
            case 0:
                return SystemClock.currentThreadTimeMillis();
            default:
                return SystemClock.currentThreadTimeMillis();
        }
    }

    @Override
    public void sleepFor(long durationMs) throws InterruptedException {
        switch (kind) {
            case 0:
                Thread.sleep(durationMs);
                return;
            default:
                Thread.sleep(durationMs);
                return;
        }
    }

    /**
     * Parses the words of a recognizer result. Entries with invalid times or confidence, or
     * ending beyond the audio, are skipped; word times are clamped to the audio length.
     */
    public static List<RecognizedWord> parseResults(String json, boolean partial, long audioMs) {
        try {
            int MAX_JSON_CHARACTERS = 65536;
            int MAX_WORDS_PER_RESULT = 256;
            int MAX_WORD_CHARACTERS = 160;
            int AUDIO_MARGIN_MS = 80;
            if (json.length() > MAX_JSON_CHARACTERS) {
                throw new IllegalStateException("Speech result limit");
            }
            // Partial results are read from "partial_result" and final ones from "result". If the
            // array is missing, the method returns before any parsing.
            JSONArray jSONArray = new JSONObject(json).optJSONArray(partial ? "partial_result" : "result");
            int index = 0;
            if (jSONArray == null) {
                return w4.t_2.d;
            }
            int length = jSONArray.length();
            // More than 256 entries makes the whole parse fail; the list is not truncated.
            if (!(length <= MAX_WORDS_PER_RESULT)) {
                throw new IllegalStateException("Check failed.");
            }
            ArrayList<RecognizedWord> arrayList = new ArrayList<>(length);
            int length2 = jSONArray.length();
            while (index < length2) {
                int current = index;
                index++;
                JSONObject jSONObject = jSONArray.getJSONObject(current);
                double d = jSONObject.getDouble("start");
                double d2 = jSONObject.getDouble("end");
                double d3 = jSONObject.getDouble("conf");
                // An entry is skipped, not rejected, when any value is NaN or infinite, start is
                // negative, end comes before start, or confidence lies outside 0 to 1.
                if (Math.abs(d) <= Double.MAX_VALUE && Math.abs(d2) <= Double.MAX_VALUE && Math.abs(d3) <= Double.MAX_VALUE
                        && !(d < 0.0d) && !(d2 < d) && 0.0d <= d3 && d3 <= 1.0d) {
                    double endMs = d2 * 1000;
                    // Times arrive in seconds. An end more than 80 ms past audioMs drops the
                    // entry: with audioMs 5000, an end of 5.05 s (5050 ms) passes, and 5.1 s (5100
                    // ms) is dropped.
                    if (!(endMs > audioMs + AUDIO_MARGIN_MS)) {
                        String string = jSONObject.getString("word");
                        if (string.length() <= MAX_WORD_CHARACTERS) {
                            // Tagged strings stay whole and other strings are split. Every piece
                            // gets the entry's confidence and times.
                            for (String word : TextNormalizer.isTagged(string) ? ListUtils.listOf(string) : TextNormalizer.splitWords(string)) {
                                // The 256 cap also counts split pieces, so an entry that splits
                                // past the cap makes the whole parse fail.
                                if (arrayList.size() < MAX_WORDS_PER_RESULT) {
                                    long j2 = (long) (d * 1000);
                                    if (j2 > audioMs) {
                                        j2 = audioMs;
                                    }
                                    long j3 = (long) endMs;
                                    // An end inside the 80 ms margin is clamped, so 5.05 s with
                                    // audioMs 5000 is stored as 5000.
                                    if (j3 > audioMs) {
                                        j3 = audioMs;
                                    }
                                    arrayList.add(new RecognizedWord(word, (float) d3, j2, j3));
                                } else {
                                    throw new IllegalStateException("Check failed.");
                                }
                            }
                        }
                    }
                }
            }
            return arrayList;
        } catch (Throwable thrown) {
            // Any exception, including JSONException, reaches the caller unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public long currentTimeMs() {
        switch (kind) {
            case 0:
                return SystemClock.elapsedRealtime();
            default:
                return SystemClock.elapsedRealtime();
        }
    }

    /** Restores the default priority of the calling thread. */
    @Override
    public void reset() {
        switch (kind) {
            case 0:
                android.os.Process.setThreadPriority(0);
                return;
            default:
                android.os.Process.setThreadPriority(0);
                return;
        }
    }

    /** Rethrows any throwable, checked or not, without wrapping it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
