/*
 * Immutable value for one queued verification: a model lease, the candidate events, the audio cut
 * out for them and where that audio starts in milliseconds. hashCode and toString cover all four
 * fields, with the sample array hashed and printed by content through Arrays.
 */
package org.dallenex.app.ml;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.dallenex.domain.RecognitionEvent;

public final class RecognitionJob {
    public final SpeechModels.Lease lease;
    /**
     * SpeechVerifier's slot lookup needs exactly one event here and throws if a job holds none or
     * more than one.
     */
    public final List<RecognitionEvent> candidates;
    /**
     * 16-bit samples at 16000 per second, copied by SpeechVerifier out of its ring buffer.
     */
    public final short[] pcm;
    /**
     * Derived from the first copied sample: sample 27200 gives 27200 * 1000 / 16000 = 1700 ms.
     */
    public final long offsetMs;

    public RecognitionJob(SpeechModels.Lease lease, List<RecognitionEvent> candidates, short[] pcm, long offsetMs) {
        this.lease = lease;
        this.candidates = candidates;
        this.pcm = pcm;
        this.offsetMs = offsetMs;
    }

    public boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof RecognitionJob)) {
            return false;
        }
        RecognitionJob recognitionJob = (RecognitionJob) that;
        if (!Intrinsics.areEqual(this.lease, recognitionJob.lease) || !Intrinsics.areEqual(this.candidates, recognitionJob.candidates) || !Intrinsics.areEqual(this.pcm, recognitionJob.pcm) || this.offsetMs != recognitionJob.offsetMs) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return (((((this.lease.hashCode() * 31) + this.candidates.hashCode()) * 31) + Arrays.hashCode(this.pcm)) * 31) + Long.hashCode(this.offsetMs);
    }

    public String toString() {
        return "Job(lease=" + this.lease + ", candidates=" + this.candidates + ", pcm=" + Arrays.toString(this.pcm) + ", offsetMs=" + this.offsetMs + ")";
    }
}
