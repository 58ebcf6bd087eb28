// Stand-in for androidx.sqlite.SQLiteStatement under an invented name.
package sqlite;

public interface DbStatement extends AutoCloseable {
    boolean step();

    long getLong(int index);

    @Override
    void close();
}
