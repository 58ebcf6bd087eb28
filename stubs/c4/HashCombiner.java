// Stand-in for R8's outlined helpers: data-class hash steps, (hash + value.hashCode()) * multiplier, and
// close of an AutoCloseable (kotlin.jdk7.AutoCloseableKt.closeFinally with no cause).
package c4;

public final class HashCombiner {
    private HashCombiner() {}

    public static int combineFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int combineLong(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static void release(AutoCloseable closeable) {
        kotlin.jdk7.AutoCloseableKt.closeFinally(closeable, null);
    }
}
