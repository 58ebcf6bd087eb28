/*
 * Holds one clip of float samples and its timing: the sample array with a separate length count,
 * end and onset times in milliseconds, and the time it was queued. Equality, hashing and text all
 * cover the sample contents plus each of the four scalars.
 */
package app.speech.align;

import java.util.Arrays;

public final class AudioClip {

    /**
     * Stored as given, not copied; VoiceProcessor.clearQueues hands these arrays back to its
     * free-buffer pool, so the array stays shared.
     */
    public final float[] pcm;
    public final int length;
    public final long endMs;
    public final long onsetMs;
    /**
     * VoiceProcessor.checkHealth subtracts this from SystemClock.elapsedRealtime to find how long
     * the clip has waited.
     */
    public final long queuedAtMs;

    public AudioClip(float[] pcm, int length, long endMs, long onsetMs, long queuedAtMs) {
        this.pcm = pcm;
        this.length = length;
        this.endMs = endMs;
        this.onsetMs = onsetMs;
        this.queuedAtMs = queuedAtMs;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioClip)) {
            return false;
        }
        AudioClip audioClip = (AudioClip) obj;
        if (!k5.l_2.b(this.pcm, audioClip.pcm)) {
            return false;
        }
        if (this.length != audioClip.length) {
            return false;
        }
        if (this.endMs != audioClip.endMs) {
            return false;
        }
        if (this.onsetMs != audioClip.onsetMs) {
            return false;
        }
        return this.queuedAtMs == audioClip.queuedAtMs;
    }

    public final int hashCode() {
        return Long.hashCode(this.queuedAtMs) + c4.b_2.f(this.onsetMs, c4.b_2.f(this.endMs, c4.b_2.c(this.length, Arrays.hashCode(this.pcm) * 31, 31), 31), 31);
    }

    public final String toString() {
        // Arrays.toString lists every element, so a 32000-sample buffer makes a very long string.
        String arrays = Arrays.toString(this.pcm);
        int length = this.length;
        long endMs = this.endMs;
        long onsetMs = this.onsetMs;
        long queuedAtMs = this.queuedAtMs;
        return "Clip(pcm=" + arrays + ", length=" + length + ", endMs=" + endMs + ", onsetMs=" + onsetMs + ", queuedAtMs=" + queuedAtMs + ")";
    }
}
