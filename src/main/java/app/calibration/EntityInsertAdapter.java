/*
 * Supplies Room with one insert statement per kind and binds an entity's fields to that
 * statement's placeholders by position. Room prepares the SQL from createQuery and calls bind once
 * per entity; placeholders count from 1, so each case binds in the column order of its INSERT.
 * Kinds 0 and 3 share one bind body and differ only in what happens on a conflict.
 */
package app.calibration;

import androidx.sqlite.SQLiteStatement;

/**
 * Kind 0 inserts calibrations (the insert half of ProfileStore's upsert), 1 sound_events, 2
 * samples, 3 calibrations replacing the slot's row, 4 profiles (the insert half of
 * CalibrationDao's upsert) and any other kind file_deletions; the bind order must match the
 * placeholders in createQuery.
 */
public final class EntityInsertAdapter extends androidx.room.EntityInsertAdapter<Object> {
    public final int kind;

    public EntityInsertAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    protected final void bind(SQLiteStatement statement, Object obj) {
        // Each case casts to the entity type its kind expects; passing any other type throws
        // ClassCastException when the row is bound.
        switch (this.kind) {
            case 0:
            case 3: {
                CalibrationEntity entity = (CalibrationEntity) obj;
                statement.bindLong(1, entity.slot);
                statement.bindText(2, entity.fingerprint);
                statement.bindText(3, entity.model);
                statement.bindText(4, entity.algorithm);
                statement.bindBlob(5, entity.payload);
                statement.bindLong(6, entity.createdAt);
                return;
            }
            case 1: {
                SoundEventEntity entity = (SoundEventEntity) obj;
                // An id of 0 reaches the column as NULL through nullif(?, 0) in the query; any
                // other id is stored as given.
                statement.bindLong(1, entity.id);
                // The nullable slot and similarity are bound as SQL NULL instead of being unboxed,
                // which would throw NullPointerException.
                if (entity.slot == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, entity.slot);
                }
                statement.bindText(3, entity.name);
                statement.bindLong(4, entity.detectedAt);
                statement.bindLong(5, entity.sessionOffsetMs);
                statement.bindLong(6, entity.processingMs);
                statement.bindText(7, entity.notification);
                if (entity.similarity == null) {
                    statement.bindNull(8);
                } else {
                    // similarity is a boxed Float widened to double for binding; for example, 0.8f
                    // is stored as about 0.800000011920929, not 0.8.
                    statement.bindDouble(8, entity.similarity);
                }
                statement.bindText(9, entity.serviceState);
                statement.bindText(10, entity.details);
                return;
            }
            case 2: {
                SampleEntity entity = (SampleEntity) obj;
                statement.bindText(1, entity.id);
                statement.bindLong(2, entity.slot);
                statement.bindText(3, entity.kind);
                statement.bindLong(4, entity.sampleRate);
                statement.bindLong(5, entity.durationMs);
                statement.bindDouble(6, entity.rmsDbfs);
                statement.bindDouble(7, entity.peak);
                statement.bindDouble(8, entity.clippedFraction);
                statement.bindLong(9, entity.createdAt);
                return;
            }
            case 4: {
                AudioFile entity = (AudioFile) obj;
                statement.bindLong(1, entity.slot);
                statement.bindText(2, entity.name);
                statement.bindText(3, entity.description);
                // enabled is bound as the integer 1 for true and 0 for false.
                statement.bindLong(4, entity.enabled ? 1 : 0);
                statement.bindLong(5, entity.sensitivity);
                statement.bindLong(6, entity.vibration);
                statement.bindLong(7, entity.createdAt);
                statement.bindText(8, entity.mode);
                statement.bindText(9, entity.speechText);
                statement.bindText(10, entity.speechLanguage);
                statement.bindText(11, entity.alertColor);
                return;
            }
            default:
                // The default case binds only the single id placeholder of the file_deletions
                // insert.
                statement.bindText(1, ((SampleId) obj).id);
        }
    }

    @Override
    protected final String createQuery() {
        switch (this.kind) {
            case 0:
                // Plain INSERT uses SQLite's default ABORT action, so a row that conflicts on a
                // unique key makes the insert throw.
                return "INSERT INTO `calibrations` (`slot`,`fingerprint`,`model`,`algorithm`,`payload`,`createdAt`) VALUES (?,?,?,?,?,?)";
            case 1:
                // nullif(?, 0) turns a bound 0 into NULL. OR ABORT is SQLite's default conflict
                // action, written out explicitly.
                return "INSERT OR ABORT INTO `sound_events` (`id`,`slot`,`name`,`detectedAt`,`sessionOffsetMs`,`processingMs`,`notification`,`similarity`,`serviceState`,`details`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            case 2:
                return "INSERT OR ABORT INTO `samples` (`id`,`slot`,`kind`,`sampleRate`,`durationMs`,`rmsDbfs`,`peak`,`clippedFraction`,`createdAt`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 3:
                // OR REPLACE deletes any existing row that conflicts on a unique key before
                // inserting, so the new row takes the old row's place instead of failing.
                return "INSERT OR REPLACE INTO `calibrations` (`slot`,`fingerprint`,`model`,`algorithm`,`payload`,`createdAt`) VALUES (?,?,?,?,?,?)";
            case 4:
                return "INSERT INTO `profiles` (`slot`,`name`,`description`,`enabled`,`sensitivity`,`vibration`,`createdAt`,`mode`,`speechText`,`speechLanguage`,`alertColor`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            default:
                // OR IGNORE skips an id that is already queued instead of failing, so queuing the
                // same id twice leaves one row and raises no error.
                return "INSERT OR IGNORE INTO `file_deletions` (`id`) VALUES (?)";
        }
    }
}
