// Stand-in for R8's outlined data-class hash steps under an invented name: (hash + value.hashCode()) * multiplier.
package app.util;

public final class HashCombiner {
    private HashCombiner() {}

    public static int combineLong(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int combineString(String value, int hash, int multiplier) {
        return app.hashing.HashCombiner.combineString(value, hash, multiplier);
    }

    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int hashLong(long value, int hash, int multiplier) {
        return combineLong(value, hash, multiplier);
    }
}
