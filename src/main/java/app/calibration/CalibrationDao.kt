/*
 * Stores audio samples, per-slot calibrations and profiles, and records sample ids in
 * file_deletions whenever sample rows are removed, so those ids can be read or counted later. The
 * interface's default methods chain single-statement queries into multi-step operations. create
 * returns an implementation that runs each statement on a Room connection and reruns those default
 * bodies inside one transaction. observeProfiles reads every profile first, then fills per-slot
 * lists of samples and calibration stamps with batched IN queries before pairing them with each
 * profile. An id is removed from file_deletions again whenever a sample with that id is inserted
 * through replaceSamples or insertStoredSample.
 */
package app.calibration

import androidx.collection.LongSparseArray
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RoomDatabase
import androidx.room.Transaction
import androidx.room.Upsert
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.persistence.AdapterPair
import kotlinx.coroutines.flow.Flow

@Dao
interface CalibrationDao {
    /**
     * Ordering by createdAt and then id keeps the order stable when two samples share a timestamp;
     * replaceSamples and refreshSlot walk this list.
     */
    @Query("SELECT * FROM samples WHERE slot = :slot ORDER BY createdAt, id")
    suspend fun selectSamples(slot: Int): List<SampleEntity>

    /**
     * Returns null when no row has this id, which refreshModel uses to skip unknown ids.
     */
    @Query("SELECT * FROM samples WHERE id = :id")
    suspend fun selectSample(id: String): SampleEntity?

    @Query("SELECT * FROM calibrations WHERE slot = :slot")
    suspend fun selectCalibration(slot: Int): CalibrationEntity?

    @Insert
    suspend fun insertSample(sample: SampleEntity)

    /**
     * A row that conflicts on a unique key is overwritten instead of making the insert fail.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCalibration(calibration: CalibrationEntity)

    /**
     * An id that is already queued stays queued once.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertPendingDeletion(deletion: SampleId)

    /**
     * Clearing an id that is not queued deletes nothing and does not throw.
     */
    @Query("DELETE FROM file_deletions WHERE id = :id")
    suspend fun clearPendingDeletion(id: String)

    /**
     * Removes only the row; the id reaches file_deletions only when a caller queues it first.
     */
    @Query("DELETE FROM samples WHERE id = :id")
    suspend fun deleteSample(id: String)

    /**
     * Removes rows without queuing their ids; refreshSlot queues them before calling this.
     */
    @Query("DELETE FROM samples WHERE slot = :slot")
    suspend fun deleteBySlot(slot: Int)

    /**
     * The profile query and the later sample and calibration lookups all read one consistent
     * state.
     */
    @Transaction
    @Query("SELECT * FROM profiles")
    fun observeProfiles(): Flow<List<ProfileWithSamples>>

    /**
     * Returns null when no profile exists for the slot.
     */
    @Query("SELECT * FROM profiles WHERE slot = :slot")
    suspend fun selectProfile(slot: Int): AudioFile?

    @Upsert
    suspend fun saveProfile(profile: AudioFile)

    /**
     * Each row becomes a SampleId built from its id column.
     */
    @Query("SELECT * FROM file_deletions")
    suspend fun selectPendingDeletions(): List<SampleId>

    /**
     * Emits a new count each time file_deletions changes.
     */
    @Query("SELECT COUNT(*) FROM file_deletions")
    fun observePendingDeletionCount(): Flow<Int>

    @Query("SELECT id FROM samples")
    suspend fun selectSampleIds(): List<String>

    /**
     * Runs as one transaction, so a failure partway leaves neither the old samples removed nor the
     * new profile and sample written.
     */
    @Transaction
    suspend fun replaceSamples(profile: AudioFile, sample: SampleEntity) {
        // The slot's old samples are queued for deletion before their rows are removed.
        selectSamples(profile.slot).forEach {
            // Each old sample is recorded as pending before its row goes, so anything that reads
            // file_deletions still sees the id once the sample is gone.
            insertPendingDeletion(SampleId(it.id))
            // The row goes only after its id is queued, so within the transaction the id is never
            // absent from both tables.
            deleteSample(it.id)
        }
        // The profile is upserted, so a slot with no profile gets a new row and an existing one is
        // updated.
        saveProfile(profile)
        // A plain insert throws on a conflicting id, which rolls back every step above.
        insertSample(sample)
        // If the new sample reuses an old id, that id was queued in the loop above and is removed
        // again here. Example: old samples a and b, new sample a, so file_deletions ends up
        // holding b only.
        clearPendingDeletion(sample.id)
    }

    @Transaction
    suspend fun insertStoredSample(sample: SampleEntity) {
        // Storing a sample and unqueuing its id happen together, so a stored id is never left
        // queued for deletion.
        insertSample(sample)
        clearPendingDeletion(sample.id)
    }

    @Transaction
    suspend fun refreshSlot(slot: Int) {
        // Every sample of the slot is queued first, because deleteBySlot removes rows without
        // reporting their ids.
        selectSamples(slot).forEach { sample ->
            insertPendingDeletion(SampleId(sample.id))
        }
        // One statement removes all of the slot's rows after their ids are queued.
        deleteBySlot(slot)
    }

    @Transaction
    suspend fun refreshModel(id: String) {
        // An unknown id returns without queuing anything, so file_deletions only gains ids that
        // had a row.
        if (selectSample(id) == null) return
        insertPendingDeletion(SampleId(id))
        deleteSample(id)
    }

    companion object {
        /**
         * The adapters are built once per DAO instance and reused by every call made on it.
         */
        fun create(database: RoomDatabase): CalibrationDao = object : CalibrationDao {
            val d = database
            val readQueue = EntityInsertAdapter(2)
            val writeQueue = EntityInsertAdapter(3)
            val status = AdapterPair(8, EntityInsertAdapter(4), EntityUpdateAdapter(1))
            val deletionQueue = EntityInsertAdapter(5)

            // Reads run with read-only set and no transaction of their own.
            override suspend fun selectSamples(slot: Int): List<SampleEntity> =
                performSuspending(d, true, false) { _connection ->
                    val _stmt = _connection.prepare("SELECT * FROM samples WHERE slot = ? ORDER BY createdAt, id")
                    try {
                        // SQLite binding indexes start at 1.
                        _stmt.bindLong(1, slot.toLong())
                        val _result = mutableListOf<SampleEntity>()
                        while (_stmt.step()) {
                            _result.add(readSample(_stmt))
                        }
                        _result
                    } finally {
                        // Closing in finally releases the statement even when stepping or reading
                        // a row throws.
                        _stmt.close()
                    }
                }

            override suspend fun selectSample(id: String): SampleEntity? =
                performSuspending(d, true, false) { SampleQueryAction(id, 0).invoke(it) as SampleEntity? }

            override suspend fun selectCalibration(slot: Int): CalibrationEntity? =
                performSuspending(d, true, false) { _connection ->
                    val _stmt = _connection.prepare("SELECT * FROM calibrations WHERE slot = ?")
                    try {
                        _stmt.bindLong(1, slot.toLong())
                        if (_stmt.step()) {
                            // Only the first matching row is read; getColumnIndexOrThrow throws if
                            // a named column is absent.
                            CalibrationEntity(_stmt.getLong(getColumnIndexOrThrow(_stmt, "slot")).toInt(), _stmt.getText(getColumnIndexOrThrow(_stmt, "fingerprint")), _stmt.getText(getColumnIndexOrThrow(_stmt, "model")), _stmt.getText(getColumnIndexOrThrow(_stmt, "algorithm")), _stmt.getBlob(getColumnIndexOrThrow(_stmt, "payload")), _stmt.getLong(getColumnIndexOrThrow(_stmt, "createdAt")))
                        } else {
                            null
                        }
                    } finally {
                        _stmt.close()
                    }
                }

            override suspend fun insertSample(sample: SampleEntity) {
                // Writes run with read-only cleared and inside a transaction.
                performSuspending(d, false, true) { readQueue.insert(it, sample) }
            }

            override suspend fun insertCalibration(calibration: CalibrationEntity) {
                performSuspending(d, false, true) { writeQueue.insert(it, calibration) }
            }

            override suspend fun insertPendingDeletion(deletion: SampleId) {
                performSuspending(d, false, true) { deletionQueue.insert(it, deletion) }
            }

            override suspend fun clearPendingDeletion(id: String) {
                // Deleting from file_deletions goes through the same write path as the inserts.
                performSuspending(d, false, true) { SampleQueryAction(id, 1).invoke(it) }
            }

            override suspend fun deleteSample(id: String) {
                performSuspending(d, false, true) { SampleQueryAction(id, 2).invoke(it) }
            }

            override suspend fun deleteBySlot(slot: Int) {
                performSuspending(d, false, true) { _connection ->
                    val _stmt = _connection.prepare("DELETE FROM samples WHERE slot = ?")
                    try {
                        _stmt.bindLong(1, slot.toLong())
                        // A DELETE yields no rows, so one step is enough to run it.
                        _stmt.step()
                    } finally {
                        _stmt.close()
                    }
                }
            }

            // The flow reruns the whole query inside a transaction whenever samples, calibrations
            // or profiles change.
            override fun observeProfiles(): Flow<List<ProfileWithSamples>> =
                createFlow(d, true, arrayOf("samples", "calibrations", "profiles")) { _connection ->
                    val _stmt = _connection.prepare("SELECT * FROM profiles")
                    try {
                        val _slot = getColumnIndexOrThrow(_stmt, "slot")
                        // Lists are keyed by the profile's slot, so all profiles sharing a slot
                        // share one list.
                        val _collectionSamples = LongSparseArray<MutableList<SampleEntity>>()
                        val _collectionCalibrations = LongSparseArray<MutableList<CalibrationStamp>>()
                        while (_stmt.step()) {
                            val _key = _stmt.getLong(_slot)
                            // Creating an empty list for every slot in this first pass means a
                            // profile with no samples or calibrations gets an empty list instead
                            // of null.
                            if (!_collectionSamples.containsKey(_key)) _collectionSamples.put(_key, mutableListOf())
                            if (!_collectionCalibrations.containsKey(_key)) _collectionCalibrations.put(_key, mutableListOf())
                        }
                        // reset rewinds the statement so the second pass reads the same profile
                        // rows again.
                        _stmt.reset()
                        // Both lookups must finish before the second pass, since each result is
                        // built with its complete lists.
                        readSamplesInto(_connection, _collectionSamples)
                        readCalibrationsInto(_connection, _collectionCalibrations)
                        val _result = mutableListOf<ProfileWithSamples>()
                        while (_stmt.step()) {
                            val _key = _stmt.getLong(_slot)
                            // checkNotNull cannot fail here because the first pass added a list
                            // for every slot seen.
                            _result.add(ProfileWithSamples(readProfile(_stmt), checkNotNull(_collectionSamples.get(_key)), checkNotNull(_collectionCalibrations.get(_key))))
                        }
                        _result
                    } finally {
                        _stmt.close()
                    }
                }

            override suspend fun selectProfile(slot: Int): AudioFile? =
                performSuspending(d, true, false) { _connection ->
                    val _stmt = _connection.prepare("SELECT * FROM profiles WHERE slot = ?")
                    try {
                        _stmt.bindLong(1, slot.toLong())
                        if (_stmt.step()) readProfile(_stmt) else null
                    } finally {
                        _stmt.close()
                    }
                }

            override suspend fun saveProfile(profile: AudioFile) {
                // An upsert inserts the profile or updates the existing row instead of failing on
                // a conflict.
                performSuspending(d, false, true) { status.upsert(it, profile) }
            }

            override suspend fun selectPendingDeletions(): List<SampleId> =
                performSuspending(d, true, false) { _connection ->
                    val _stmt = _connection.prepare("SELECT * FROM file_deletions")
                    try {
                        val _result = mutableListOf<SampleId>()
                        // Column indexes are looked up by name for each row.
                        while (_stmt.step()) _result.add(SampleId(_stmt.getText(getColumnIndexOrThrow(_stmt, "id"))))
                        _result
                    } finally {
                        _stmt.close()
                    }
                }

            override fun observePendingDeletionCount(): Flow<Int> =
                createFlow(d, false, arrayOf("file_deletions")) { _connection ->
                    val _stmt = _connection.prepare("SELECT COUNT(*) FROM file_deletions")
                    try {
                        _stmt.step()
                        // COUNT(*) always yields exactly one row, so the result of step needs no
                        // check before column 0 is read.
                        _stmt.getLong(0).toInt()
                    } finally {
                        _stmt.close()
                    }
                }

            override suspend fun selectSampleIds(): List<String> =
                performSuspending(d, true, false) { _connection ->
                    val _stmt = _connection.prepare("SELECT id FROM samples")
                    try {
                        val _result = mutableListOf<String>()
                        // Column 0 is the only selected column, id.
                        while (_stmt.step()) _result.add(_stmt.getText(0))
                        _result
                    } finally {
                        _stmt.close()
                    }
                }

            // Integer columns are narrowed to Int, and enabled becomes true for any nonzero value.
            fun readProfile(statement: SQLiteStatement): AudioFile =
                AudioFile(statement.getLong(getColumnIndexOrThrow(statement, "slot")).toInt(), statement.getText(getColumnIndexOrThrow(statement, "name")), statement.getText(getColumnIndexOrThrow(statement, "description")), statement.getLong(getColumnIndexOrThrow(statement, "enabled")) != 0L, statement.getLong(getColumnIndexOrThrow(statement, "sensitivity")).toInt(), statement.getLong(getColumnIndexOrThrow(statement, "vibration")).toInt(), statement.getLong(getColumnIndexOrThrow(statement, "createdAt")), statement.getText(getColumnIndexOrThrow(statement, "mode")), statement.getText(getColumnIndexOrThrow(statement, "speechText")), statement.getText(getColumnIndexOrThrow(statement, "speechLanguage")), statement.getText(getColumnIndexOrThrow(statement, "alertColor")))

            // The default body runs inside one transaction; its calls go back through this
            // object's overrides, which join that transaction, so any failure rolls back all of
            // its steps.
            override suspend fun replaceSamples(profile: AudioFile, sample: SampleEntity) =
                performInTransactionSuspending(d) { super.replaceSamples(profile, sample) }

            override suspend fun insertStoredSample(sample: SampleEntity) =
                performInTransactionSuspending(d) { super.insertStoredSample(sample) }

            override suspend fun refreshSlot(slot: Int) =
                performInTransactionSuspending(d) { super.refreshSlot(slot) }

            override suspend fun refreshModel(id: String) =
                performInTransactionSuspending(d) { super.refreshModel(id) }

            // REAL columns are read as doubles and narrowed to floats.
            fun readSample(statement: SQLiteStatement): SampleEntity =
                SampleEntity(statement.getText(getColumnIndexOrThrow(statement, "id")), statement.getLong(getColumnIndexOrThrow(statement, "slot")).toInt(), statement.getText(getColumnIndexOrThrow(statement, "kind")), statement.getLong(getColumnIndexOrThrow(statement, "sampleRate")).toInt(), statement.getLong(getColumnIndexOrThrow(statement, "durationMs")), statement.getDouble(getColumnIndexOrThrow(statement, "rmsDbfs")).toFloat(), statement.getDouble(getColumnIndexOrThrow(statement, "peak")).toFloat(), statement.getDouble(getColumnIndexOrThrow(statement, "clippedFraction")).toFloat(), statement.getLong(getColumnIndexOrThrow(statement, "createdAt")))

            fun readCalibrationsInto(connection: SQLiteConnection, slots: LongSparseArray<MutableList<CalibrationStamp>>) {
                if (slots.size() == 0) return
                // Sets larger than 999 keys, the default SQLite limit on bound parameters, are
                // split into batches that each reenter this method. Example: 2500 slots become
                // batches of 999, 999 and 502.
                if (slots.size() > 999) {
                    // Large key sets are fetched in chunks.
                    recursiveFetchLongSparseArray(slots, true) { readCalibrationsInto(connection, it) }
                    return
                }
                val equals = StringBuilder("SELECT `slot`,`fingerprint`,`model`,`algorithm`,`createdAt` FROM `calibrations` WHERE `slot` IN (")
                // One placeholder is added per key, separated by commas, so three keys give IN
                // (?,?,?).
                appendPlaceholders(equals, slots.size())
                equals.append(")")
                val statement = connection.prepare(equals.toString())
                var i = 1
                // Keys are bound in the sparse array's order, matching the placeholders one for
                // one.
                for (index in 0 until slots.size()) {
                    statement.bindLong(i, slots.keyAt(index))
                    i++
                }
                try {
                    val slot = getColumnIndex(statement, "slot")
                    // The early return still closes the statement through the finally block.
                    if (slot == -1) return
                    while (statement.step()) {
                        // Rows whose slot is not among the keys are skipped.
                        val row = slots.get(statement.getLong(slot)) ?: continue
                        // Columns are read by position, so these indexes must follow the SELECT
                        // list above.
                        row.add(CalibrationStamp(statement.getLong(0).toInt(), statement.getText(1), statement.getText(2), statement.getText(3), statement.getLong(4)))
                    }
                } finally {
                    statement.close()
                }
            }

            fun readSamplesInto(connection: SQLiteConnection, slots: LongSparseArray<MutableList<SampleEntity>>) {
                if (slots.size() == 0) return
                // Same batching as readCalibrationsInto, with each batch filling its own subset of
                // lists.
                if (slots.size() > 999) {
                    // Large key sets are fetched in chunks.
                    recursiveFetchLongSparseArray(slots, true) { readSamplesInto(connection, it) }
                    return
                }
                val equals = StringBuilder("SELECT `id`,`slot`,`kind`,`sampleRate`,`durationMs`,`rmsDbfs`,`peak`,`clippedFraction`,`createdAt` FROM `samples` WHERE `slot` IN (")
                appendPlaceholders(equals, slots.size())
                equals.append(")")
                val statement = connection.prepare(equals.toString())
                var i = 1
                for (index in 0 until slots.size()) {
                    statement.bindLong(i, slots.keyAt(index))
                    i++
                }
                try {
                    val slot = getColumnIndex(statement, "slot")
                    if (slot == -1) return
                    while (statement.step()) {
                        val row = slots.get(statement.getLong(slot)) ?: continue
                        // Positions 0 to 8 follow the SELECT list, with REAL values narrowed to
                        // floats.
                        row.add(SampleEntity(statement.getText(0), statement.getLong(1).toInt(), statement.getText(2), statement.getLong(3).toInt(), statement.getLong(4), statement.getDouble(5).toFloat(), statement.getDouble(6).toFloat(), statement.getDouble(7).toFloat(), statement.getLong(8)))
                    }
                } finally {
                    statement.close()
                }
            }

        }
    }
}
