/*
 * A value pair of hash bits and a mask, with equals and hashCode using both fields.
 * MusicFingerprint counts the mask's set bits to judge how strong a hash is.
 */
package app.music;

public final class MusicHash {
    public final int bits;
    public final int mask;

    public MusicHash(int bits, int mask) {
        this.bits = bits;
        this.mask = mask;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof MusicHash &&
                this.bits == ((MusicHash) other).bits &&
                this.mask == ((MusicHash) other).mask;
    }

    @Override
    public int hashCode() {
        var result = Integer.hashCode(this.bits);
        // Combines the two fields as 31 times the bits hash plus the mask hash.
        return result * 31 + Integer.hashCode(this.mask);
    }

    @Override
    public String toString() {
        return "MusicHash(bits=" + this.bits + ", mask=" + this.mask + ")";
    }
}
