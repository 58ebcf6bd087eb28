// Stand-in for R8's outlined data-class hash step under an invented name: (hash + value.hashCode()) * multiplier.
package hashing;

public final class HashCombiner {
    private HashCombiner() {}

    public static int combine(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
