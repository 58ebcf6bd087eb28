/*
 * Value object tying one music slot to its reference recordings. The constructor enforces the size
 * limits and per-recording checks, and equals and hashCode treat two references as equal when they
 * share the slot and have equal recording lists.
 */
package app.music;

import java.util.List;
import java.util.Objects;

import org.dallenex.domain.SoundSlot;

/** The reference recordings (one to five) of one music [SoundSlot]. */
public final class MusicReference {
    public final SoundSlot slot;
    public final List<MusicFingerprint> recordings;

    public MusicReference(SoundSlot slot, List<MusicFingerprint> recordings) {
        this.slot = slot;
        this.recordings = recordings;
        // Accepts one to five recordings: an empty list or six recordings falls through to the
        // final throw.
        int size = recordings.size();
        if (1 <= size && size < 6) {
            for (MusicFingerprint recording : recordings) {
                // Every recording must report strong frames; a single weak one rejects the whole
                // reference.
                if (!recording.hasStrongFrames()) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            }
            return;
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    @Override
    public final String toString() {
        return "MusicReference(slot=" + this.slot + ", recordings=" + this.recordings + ")";
    }

    @Override
    public final int hashCode() {
        return (this.slot.hashCode() * 31) + this.recordings.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MusicReference)) {
            return false;
        }
        MusicReference musicReference = (MusicReference) other;
        // Compares the slot by identity and the recordings by List.equals, which is
        // order-sensitive.
        return this.slot == musicReference.slot && Objects.equals(this.recordings, musicReference.recordings);
    }
}
