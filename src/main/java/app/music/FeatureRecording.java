/*
 * Checks and holds a reference recording. Construction rejects the id when s5.e_2.N returns true,
 * and requires 1 to 61 frames of exactly 1024 finite floats each.
 */
package app.music;

import java.util.ArrayList;

/** A reference recording represented by 1024-value feature frames. */
public final class FeatureRecording {
    public final String recordingId;
    public final ArrayList<float[]> frames;

    public FeatureRecording(String recordingId, ArrayList<float[]> frames) {
        k5.l_2.f("id", recordingId);
        this.recordingId = recordingId;
        this.frames = frames;
        if (!(!s5.e_2.N(recordingId) && 1 <= frames.size() && frames.size() < 62)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        for (var frame : frames) {
            if (!(frame.length == 1024)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            for (var v : frame) {
                // Comparing Math.abs against MAX_VALUE is false for NaN and for both infinities,
                // so only finite values pass.
                if (!(Math.abs(v) <= Float.MAX_VALUE)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // ArrayList.equals compares the float[] elements by identity, so recordings with equal
        // values in separate arrays are unequal. hashCode agrees with this, since array hash codes
        // are identity-based too.
        return other instanceof FeatureRecording && 
                k5.l_2.b(this.recordingId, ((FeatureRecording) other).recordingId) &&
                this.frames.equals(((FeatureRecording) other).frames);
    }

    @Override
    public int hashCode() {
        var result = this.recordingId.hashCode();
        return result * 31 + this.frames.hashCode();
    }

    @Override
    public String toString() {
        return "FeatureRecording(id=" + this.recordingId + ", frames=" + this.frames + ")";
    }
}
