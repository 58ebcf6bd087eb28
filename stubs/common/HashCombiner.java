// Stand-in for R8's outlined close of an AutoCloseable (kotlin.jdk7.AutoCloseableKt.closeFinally with no cause).
package common;

public final class HashCombiner {
    private HashCombiner() {}

    public static void release(AutoCloseable closeable) {
        kotlin.jdk7.AutoCloseableKt.closeFinally(closeable, null);
    }
}
