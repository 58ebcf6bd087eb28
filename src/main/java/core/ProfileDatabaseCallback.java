/*
 * Room calls onCreate only when it first creates the database. Wrapping db in FrameworkConnection
 * lets SampleKindLimitCallback.migrate run unchanged on this fresh database.
 */
package core;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.calibration.SampleKindLimitCallback;
import app.database.FrameworkConnection;

/** Gives a newly created profiles.db the samples_kind_limit trigger that the upgrade step adds. */
public final class ProfileDatabaseCallback extends RoomDatabase.Callback {
    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        new SampleKindLimitCallback().migrate(new FrameworkConnection(db));
    }
}
