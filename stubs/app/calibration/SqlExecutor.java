// Stand-in for androidx.sqlite.execSQL under an invented name.
package app.calibration;

public final class SqlExecutor {
    private SqlExecutor() {}

    public static void execute(n4.a_2 connection, String sql) {
        androidx.sqlite.SQLite.execSQL(connection.c, sql);
    }
}
