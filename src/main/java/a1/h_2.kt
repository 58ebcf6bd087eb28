/*
 * Reads every sound_events row on the given connection into a list of SoundEventEntity, highest id
 * first.
 */
package a1

import androidx.sqlite.SQLiteConnection
import app.calibration.SoundEventEntity

/** Room query blocks; kind 19 reads the sound_events rows, newest first. */
class h_2(private val kind: Int) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? {
        val statement = connection.prepare("SELECT id, slot, name, detectedAt, sessionOffsetMs, processingMs, notification, similarity," +
            " serviceState, details FROM sound_events ORDER BY id DESC")
        try {
            val events = mutableListOf<Any>()
            // Column indexes follow the SELECT list; only slot (1) and similarity (7) may be NULL
            // and become null, and every other column is read without a null check.
            while (statement.step()) events.add(SoundEventEntity(statement.getLong(0),
                if (statement.isNull(1)) null else statement.getLong(1).toInt(),
                statement.getText(2), statement.getLong(3), statement.getLong(4), statement.getLong(5), statement.getText(6),
                if (statement.isNull(7)) null else statement.getDouble(7).toFloat(), statement.getText(8), statement.getText(9)))
            return events
        } finally {
            // Closing in finally releases the statement even when a step or a column read throws.
            statement.close()
        }
    }
}
