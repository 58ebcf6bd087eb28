// Stand-in for Kotlin's closeFinally (AutoCloseable.use) under its obfuscated name, in R8's merged utility class.
package a;

public final class a_2 {
    private a_2() {}

    /** closeFinally: closes; a close failure is added to an earlier failure, or else thrown. */
    public static void l(AutoCloseable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable e) {
            if (cause == null) {
                a_2.<RuntimeException>rethrow(e);
            }
            cause.addSuppressed(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
