// Stand-in for stringResource (a.a_2.O) and kotlin.jdk7.AutoCloseableKt.closeFinally (AutoCloseable.use) under an invented name.
package app.sql;

public final class Sql extends a.Sql {
    private Sql() {}

    public static void closeFinally(AutoCloseable closeable, Throwable cause) {
        kotlin.jdk7.AutoCloseableKt.closeFinally(closeable, cause);
    }
}
