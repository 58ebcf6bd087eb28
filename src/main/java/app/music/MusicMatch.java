/*
 * Immutable value holding one music match result, with value-based toString, hashCode and equals
 * over the slot, the recording, the reference start frame and the error.
 */
package app.music;

import java.util.Objects;

import org.dallenex.domain.SoundSlot;

/**
 * A music match: the matched [slot], the [recording] that matched, [referenceStart] (the reference
 * frame where the alignment began), and the match [error].
 */
public final class MusicMatch {
    public final SoundSlot slot;
    public final String recording;
    public final int referenceStart;
    public final float error;

    public MusicMatch(SoundSlot slot, String recording, int referenceStart, float error) {
        this.slot = slot;
        this.recording = recording;
        this.referenceStart = referenceStart;
        this.error = error;
    }

    @Override
    public final String toString() {
        return "MusicMatch(slot=" + this.slot + ", recording=" + this.recording + ", referenceStart=" + this.referenceStart + ", error=" + this.error + ")";
    }

    @Override
    public final int hashCode() {
        // Combines the four fields with the usual multiply-by-31 chain, in the same order equals
        // compares them, so equal matches hash alike.
        return (((((this.slot.hashCode() * 31) + this.recording.hashCode()) * 31) + this.referenceStart) * 31) + Float.hashCode(this.error);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MusicMatch)) {
            return false;
        }
        MusicMatch musicMatch = (MusicMatch) other;
        // The slot is compared by identity. Float.compare makes a NaN error equal to a NaN error
        // and keeps 0.0 apart from -0.0, matching Float.hashCode.
        return this.slot == musicMatch.slot && Objects.equals(this.recording, musicMatch.recording) && this.referenceStart == musicMatch.referenceStart && Float.compare(this.error, musicMatch.error) == 0;
    }
}
