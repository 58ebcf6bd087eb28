// Stand-in for kotlin.jdk7.AutoCloseableKt.closeFinally under an invented name: hands on to it.
package support;

public final class Closeables {
    private Closeables() {}

    public static void closeFinally(AutoCloseable closeable, Throwable cause) {
        kotlin.jdk7.AutoCloseableKt.closeFinally(closeable, cause);
    }
}
