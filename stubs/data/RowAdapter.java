// Stand-in for Room's EntityInsertAdapter / EntityUpsertAdapter under an invented name.
package data;

public interface RowAdapter {
    void insert(sqlite.DbConnection connection, Object entity);

    void handle(sqlite.DbConnection connection, Object entity);
}
