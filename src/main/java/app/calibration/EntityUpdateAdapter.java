/*
 * Binds an entity to the placeholders of a one-row UPDATE statement, with kind choosing the table.
 * Kind 0 targets calibrations with a CalibrationEntity, and every other kind targets profiles with
 * an AudioFile. createQuery supplies the SQL and bind fills it, so the 1-based indexes in bind
 * must follow the column order of the matching query string.
 */
package app.calibration;

import app.adapters.EntityAdapter;
import k5.Intrinsics;
import app.database.DatabaseStatement;

public final class EntityUpdateAdapter extends EntityAdapter {
    public final int kind;

    public EntityUpdateAdapter(int i) {
        super(0);
        this.kind = i;
    }

    @Override
    public final void bind(DatabaseStatement databaseStatement, Object obj) {
        switch (this.kind) {
            case 0: {
                CalibrationEntity calibrationEntity = (CalibrationEntity) obj;
                Intrinsics.checkNotNullParameter("statement", databaseStatement);
                Intrinsics.checkNotNullParameter("entity", calibrationEntity);
                // slot is bound twice: at 1 for the SET clause and at 7 for WHERE. For slot 3 the
                // statement rewrites the row whose slot is 3 and leaves its key at 3.
                long slot = calibrationEntity.slot;
                databaseStatement.bindLong(1, slot);
                databaseStatement.bindString(2, calibrationEntity.fingerprint);
                databaseStatement.bindString(3, calibrationEntity.model);
                databaseStatement.bindString(4, calibrationEntity.algorithm);
                databaseStatement.bindBlob(5, calibrationEntity.payload);
                databaseStatement.bindLong(6, calibrationEntity.createdAt);
                databaseStatement.bindLong(7, slot);
                return;
            }
            default: {
                AudioFile profileEntity = (AudioFile) obj;
                Intrinsics.checkNotNullParameter("statement", databaseStatement);
                Intrinsics.checkNotNullParameter("entity", profileEntity);
                long slot = profileEntity.slot;
                databaseStatement.bindLong(1, slot);
                databaseStatement.bindString(2, profileEntity.name);
                databaseStatement.bindString(3, profileEntity.description);
                // The boolean is stored as an integer, 1 for enabled and 0 otherwise.
                databaseStatement.bindLong(4, (long) (profileEntity.enabled ? 1 : 0));
                databaseStatement.bindLong(5, profileEntity.sensitivity);
                databaseStatement.bindLong(6, profileEntity.vibration);
                databaseStatement.bindLong(7, profileEntity.createdAt);
                databaseStatement.bindString(8, profileEntity.mode);
                databaseStatement.bindString(9, profileEntity.speechText);
                databaseStatement.bindString(10, profileEntity.speechLanguage);
                databaseStatement.bindString(11, profileEntity.alertColor);
                // The last index, 12, is the WHERE slot. Adding a column to the profiles query
                // means shifting this index along with the SET bindings.
                databaseStatement.bindLong(12, slot);
                return;
            }
        }
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0: {
                return "UPDATE `calibrations` SET `slot` = ?,`fingerprint` = ?,`model` = ?,`algorithm` = ?,`payload` = ?,`createdAt` = ? WHERE `slot` = ?";
            }
            // Any kind other than 0 lands here, negative ones included, matching the default
            // branch of bind.
            default: {
                return "UPDATE `profiles` SET `slot` = ?,`name` = ?,`description` = ?,`enabled` = ?,`sensitivity` = ?,`vibration` = ?,`createdAt` = ?,`mode` = ?,`speechText` = ?,`speechLanguage` = ?,`alertColor` = ? WHERE `slot` = ?";
            }
        }
    }
}
