// Stand-in for androidx.room.RoomDatabase under an invented name; e() is getInvalidationTracker() as the inlined open code reads it.
package app.coroutines;

import androidx.room.RoomDatabase;

public abstract class Database extends RoomDatabase {
    public final e4.h_2 e() {
        return new e4.h_2(this, getInvalidationTracker());
    }

    /** openHelper as the inlined transaction code calls it. */
    public final Helper openHelper() {
        return new Helper(getOpenHelper());
    }

    /** invalidationTracker as the inlined transaction code reads it. */
    public final Tracker invalidationTracker() {
        return new Tracker(getInvalidationTracker());
    }

    /** useConnection(readOnly, transaction, continuation): the transaction's block runs in a write transaction. */
    public final Object useConnection(boolean readOnly, j4.TransactionLambda transaction, Object continuation) {
        // readOnly is ignored here, so even a read-only call runs the block in a write
        // transaction.
        return androidx.room.util.DBUtil.performInTransactionSuspending(transaction.database, transaction.block, (kotlin.coroutines.Continuation<Object>) continuation);
    }

    /** The open helper: writableDatabase() its write connection. */
    public static final class Helper {
        private final androidx.sqlite.db.SupportSQLiteOpenHelper helper;

        Helper(androidx.sqlite.db.SupportSQLiteOpenHelper helper) {
            this.helper = helper;
        }

        public Connection writableDatabase() {
            return new Connection(helper.getWritableDatabase());
        }
    }

    /** The write connection's transaction calls. */
    public static final class Connection {
        private final androidx.sqlite.db.SupportSQLiteDatabase db;

        Connection(androidx.sqlite.db.SupportSQLiteDatabase db) {
            this.db = db;
        }

        public boolean inTransaction() {
            return db.inTransaction();
        }

        public boolean isWriteAheadLoggingEnabled() {
            return db.isWriteAheadLoggingEnabled();
        }

        public void beginTransaction() {
            db.beginTransaction();
        }

        public void beginTransactionNonExclusive() {
            db.beginTransactionNonExclusive();
        }

        public void setTransactionSuccessful() {
            db.setTransactionSuccessful();
        }

        public void endTransaction() {
            db.endTransaction();
        }
    }

    /** The invalidation tracker: refresher.refreshAsync(onRefreshScheduled, onRefreshCompleted) refreshes it. */
    public static final class Tracker {
        public final androidx.room.InvalidationTracker tracker;
        public final Tracker refresher = this;
        public final Object onRefreshScheduled = null;
        public final Object onRefreshCompleted = null;

        Tracker(androidx.room.InvalidationTracker tracker) {
            this.tracker = tracker;
        }

        /**
         * Both callbacks are ignored and never run; only InvalidationTracker.refreshAsync() is
         * called.
         */
        public void refreshAsync(Object onScheduled, Object onCompleted) {
            tracker.refreshAsync();
        }
    }
}
