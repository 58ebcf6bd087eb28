/*
 * Contract for a closeable database connection covering transaction begin, success marking and
 * end, statement compilation, raw SQL, Cursor queries, state checks such as open, read-only and
 * lock ownership, and vacuum.
 */
package app.database;

import android.database.Cursor;

import java.io.Closeable;

import p4.j_2;

import q.d_2;

public interface DatabaseConnection extends Closeable {
    void beginTransaction();

    void beginTransactionNonExclusive();

    j_2 compileStatement(String sql);

    void endTransaction();

    void endTransactionQuietly();

    void execSql(String query);

    boolean isDbLockedByCurrentThread();

    boolean isInTransaction();

    boolean isOpen();

    boolean isReadOnly();

    Cursor query(d_2 query);

    void setTransactionSuccessful();

    void vacuum();
}
