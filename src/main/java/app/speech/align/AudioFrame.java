/*
 * Holds one frame of float samples with its end time, an int hop and its queue time; equals,
 * hashCode and toString cover the sample contents and all three scalars in that order.
 */
package app.speech.align;

import java.util.Arrays;

public final class AudioFrame {

    /**
     * The array reference is kept as given, so later writes by the caller show through in equals,
     * hashCode and toString.
     */
    public final float[] pcm;
    public final long endMs;
    public final int hop;
    public final long queuedAtMs;

    public AudioFrame(float[] pcm, long endMs, int hop, long queuedAtMs) {
        this.pcm = pcm;
        this.endMs = endMs;
        this.hop = hop;
        this.queuedAtMs = queuedAtMs;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioFrame)) {
            return false;
        }
        AudioFrame audioFrame = (AudioFrame) obj;
        if (!k5.l_2.b(this.pcm, audioFrame.pcm)) {
            return false;
        }
        if (this.endMs != audioFrame.endMs) {
            return false;
        }
        if (this.hop != audioFrame.hop) {
            return false;
        }
        return this.queuedAtMs == audioFrame.queuedAtMs;
    }

    public final int hashCode() {
        return Long.hashCode(this.queuedAtMs) + c4.b_2.c(this.hop, c4.b_2.f(this.endMs, Arrays.hashCode(this.pcm) * 31, 31), 31);
    }

    public final String toString() {
        // Every sample is printed, so the output grows with the array length.
        String arrays = Arrays.toString(this.pcm);
        long endMs = this.endMs;
        int hop = this.hop;
        long queuedAtMs = this.queuedAtMs;
        return "Frame(pcm=" + arrays + ", endMs=" + endMs + ", hop=" + hop + ", queuedAtMs=" + queuedAtMs + ")";
    }
}
