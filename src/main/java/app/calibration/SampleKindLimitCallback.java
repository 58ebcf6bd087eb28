/*
 * Schema migration that creates the samples table and its indexes. It then installs a trigger that
 * aborts any insert whose kind is neither TARGET nor BACKGROUND, or that finds five rows already
 * for that slot and kind, so each slot keeps at most five per kind.
 */
package app.calibration;

import k5.Intrinsics;
import app.database.DatabaseConnection;
import app.schema.RecordBuffer;
import app.storage.SchemaCallback;

public final class SampleKindLimitCallback extends SchemaCallback {
    @Override
    public final void migrate(DatabaseConnection databaseConnection) {
        Intrinsics.checkNotNullParameter("db", databaseConnection);
        RecordBuffer.createSamplesTable(databaseConnection);
        RecordBuffer.createIndexes(databaseConnection);
        databaseConnection.execSql("CREATE TRIGGER samples_kind_limit BEFORE INSERT ON samples\n                        WHEN NEW.kind NOT IN ('TARGET', 'BACKGROUND') OR\n                        (SELECT COUNT(*) FROM samples WHERE slot = NEW.slot AND kind = NEW.kind) >= 5\n                        BEGIN SELECT RAISE(ABORT, 'Invalid sample kind or limit'); END");
    }
}
