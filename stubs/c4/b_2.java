// Stand-in for R8's outlined close of an AutoCloseable (kotlin.jdk7.AutoCloseableKt.closeFinally with no cause).
package c4;

public final class b_2 {
    private b_2() {}

    /** close */
    public static void t(Object closeable) {
        kotlin.jdk7.AutoCloseableKt.closeFinally((AutoCloseable) closeable, null);
    }
}
