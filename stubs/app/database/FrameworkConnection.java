// Stand-in for androidx.sqlite.db.framework.FrameworkSQLiteDatabase seen through the invented app.database.DatabaseConnection: hands on to a SupportSQLiteDatabase.
package app.database;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class FrameworkConnection implements DatabaseConnection {
    private final SupportSQLiteDatabase db;

    public FrameworkConnection(SupportSQLiteDatabase db) {
        this.db = db;
    }

    @Override public void beginTransaction() { db.beginTransaction(); }

    @Override public void beginTransactionNonExclusive() { db.beginTransactionNonExclusive(); }

    @Override public p4.j_2 compileStatement(String sql) { return new p4.j_2(db.compileStatement(sql)); }

    @Override public void endTransaction() { db.endTransaction(); }

    @Override public void endTransactionQuietly() {
        try {
            db.endTransaction();
        } catch (RuntimeException ignored) {
        }
    }

    @Override public void execSql(String query) { db.execSQL(query); }

    @Override public boolean isDbLockedByCurrentThread() { return db.isDbLockedByCurrentThread(); }

    @Override public boolean isInTransaction() { return db.inTransaction(); }

    @Override public boolean isOpen() { return db.isOpen(); }

    @Override public boolean isReadOnly() { return db.isReadOnly(); }

    @Override public Cursor query(q.d_2 query) { return db.query(query); }

    @Override public void setTransactionSuccessful() { db.setTransactionSuccessful(); }

    @Override public void vacuum() { db.execSQL("VACUUM"); }

    @Override public void close() throws java.io.IOException { db.close(); }
}
