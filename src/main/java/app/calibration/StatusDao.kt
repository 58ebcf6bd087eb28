/*
 * Records sound events after validating their fields, then trims the table to its three newest
 * rows. recordStatus checks, inserts and trims inside one transaction, so a rejected or failed
 * event leaves the table as it was.
 */
package app.calibration

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.RoomDatabase
import androidx.room.Transaction
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending

@Dao
interface StatusDao {
    @Insert
    suspend fun addStatus(status: SoundEventEntity): Long

    /**
     * Keeps the three highest ids. Example: with ids 1 to 5 present, rows 1 and 2 are deleted.
     */
    @Query("DELETE FROM sound_events WHERE id NOT IN (SELECT id FROM sound_events ORDER BY id DESC LIMIT 3)")
    suspend fun trim()

    @Transaction
    suspend fun recordStatus(status: SoundEventEntity): Long {
        // Each failed check throws IllegalArgumentException before anything is written. A slot,
        // when present, must lie in 1 to 3 and come with a non-blank name, and a similarity is
        // only allowed together with a slot.
        require(status.slot == null || status.slot in 1..3)
        require(status.name.length <= 60)
        require(status.slot == null || !status.name.isBlank())
        require(status.similarity == null || (status.similarity.isFinite() && status.similarity in -1f..1f))
        require(status.slot != null || status.similarity == null)
        require(status.serviceState in listOf("LISTENING", "STOPPED", "INTERRUPTED") && status.details.length <= 300)
        require(status.sessionOffsetMs >= 0 && status.processingMs >= 0)
        // Trimming after the insert counts the new row among the three kept; the inserted id is
        // returned.
        return addStatus(status).also { trim() }
    }

    companion object {
        fun create(database: RoomDatabase): StatusDao = object : StatusDao {
            val d = database
            val writeQueue = EntityInsertAdapter(1)

            override suspend fun addStatus(event: SoundEventEntity): Long =
                performSuspending(d, false, true) { writeQueue.insertAndReturnId(it, event) }

            override suspend fun trim() {
                performSuspending(d, false, true) { _connection ->
                    val _stmt = _connection.prepare("DELETE FROM sound_events WHERE id NOT IN (SELECT id FROM sound_events ORDER BY id DESC LIMIT 3)")
                    try {
                        _stmt.step()
                    } finally {
                        _stmt.close()
                    }
                }
            }

            override suspend fun recordStatus(status: SoundEventEntity): Long =
                performInTransactionSuspending(d) { super.recordStatus(status) }

        }
    }
}
