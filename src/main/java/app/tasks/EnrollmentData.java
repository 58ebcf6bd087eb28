/*
 * Two parallel arrays of equal length, cleared together by reset; the constructor calls reset so a
 * new ring starts empty.
 */
package app.tasks;

import java.util.Arrays;

/**
 * Per-slot ring of the best boundary-pattern score of each recent frame: an entry is keyed by
 * frame % 16 and stamped with its frame, 0 marking an empty entry.
 */
public final class EnrollmentData {
    public final long[] frames;
    public final float[] scores;

    public EnrollmentData(int size) {
        if (size < 16) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        frames = new long[size];
        scores = new float[size];
        reset();
    }

    public void reset() {
        Arrays.fill(frames, 0L);
        // Scores start at positive infinity, so any real score compares lower.
        Arrays.fill(scores, Float.POSITIVE_INFINITY);
    }
}
