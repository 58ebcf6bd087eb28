// Stand-in for kotlin.jdk7.AutoCloseableKt.closeFinally (AutoCloseable.use) under an invented name.
package app.sql;

public final class Sql {
    private Sql() {}

    public static void closeFinally(AutoCloseable closeable, Throwable cause) {
        kotlin.jdk7.AutoCloseableKt.closeFinally(closeable, cause);
    }
}
