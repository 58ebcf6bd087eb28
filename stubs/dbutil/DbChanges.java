// Stand-in for androidx.room.util's getTotalChangedRows under an invented name.
package dbutil;

public final class DbChanges {
    private DbChanges() {}

    public static int changedRows(sqlite.DbConnection connection) {
        sqlite.DbStatement statement = connection.prepare("SELECT changes()");
        try {
            statement.step();
            return (int) statement.getLong(0);
        } finally {
            statement.close();
        }
    }
}
