// Stand-in for kotlin.io's closeFinally (Closeable.use) under an invented name.
package app.coroutines;

public final class CloseHelper {
    private CloseHelper() {}

    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        a.a_2.l(closeable, cause);
    }
}
