// Stand-in for androidx.sqlite.SQLiteConnection under an invented name.
package sqlite;

public interface DbConnection {
    DbStatement prepare(String sql);
}
