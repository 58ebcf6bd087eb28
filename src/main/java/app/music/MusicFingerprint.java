/*
 * Holds an id and up to 1860 hashes, and reports whether enough of them are strong. Construction
 * also rejects the id when s5.e_2.N returns true.
 */
package app.music;

import java.util.ArrayList;

public final class MusicFingerprint {
    public final String fingerprintId;
    public final ArrayList<MusicHash> hashFrames;

    public MusicFingerprint(String fingerprintId, ArrayList<MusicHash> hashFrames) {
        k5.l_2.f("id", fingerprintId);
        this.fingerprintId = fingerprintId;
        this.hashFrames = hashFrames;
        if (s5.e_2.N(fingerprintId) || hashFrames.size() > 1860) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    public boolean hasStrongFrames() {
        // Needs at least 96 hashes in total and at least 96 whose mask has 8 or more set bits;
        // e.g. 200 hashes with 95 such masks return false.
        if (hashFrames.size() >= 96) {
            var count = 0;
            for (var hash : hashFrames) {
                if (Integer.bitCount(hash.mask) >= 8 && ++count < 0) {
                    q2.e_2.H();
                    throw null;
                }
            }
            if (count >= 96) return true;
        }
        return false;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // MusicHash compares by value, so two fingerprints are equal when their ids match and
        // their hashes match in the same order.
        return other instanceof MusicFingerprint
                && k5.l_2.b(this.fingerprintId, ((MusicFingerprint) other).fingerprintId)
                && this.hashFrames.equals(((MusicFingerprint) other).hashFrames);
    }

    @Override
    public int hashCode() {
        var result = this.fingerprintId.hashCode();
        return result * 31 + this.hashFrames.hashCode();
    }

    @Override
    public String toString() {
        return "MusicFingerprint(id=" + this.fingerprintId + ", frames=" + this.hashFrames + ")";
    }
}
