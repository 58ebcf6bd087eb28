/*
 * Room Migration whose index selects its body. Index 5 applies SampleKindLimitCallback's migration
 * to the database Room passes in.
 */
package app.calibration;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.database.FrameworkConnection;

/**
 * One step of the profiles.db upgrade chain; index picks its body. Only the last step's body,
 * the samples_kind_limit trigger (SampleKindLimitCallback), survives; the earlier ones are lost.
 */
public final class SchemaStep extends Migration {
    public final int index;

    public SchemaStep(int from, int to, int index) {
        super(from, to);
        this.index = index;
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        if (index != 5) {
            throw new IllegalStateException("No schema step from version " + startVersion + " to " + endVersion);
        }
        // FrameworkConnection adapts the SupportSQLiteDatabase to the connection type that the
        // callback's migrate takes.
        new SampleKindLimitCallback().migrate(new FrameworkConnection(db));
    }
}
