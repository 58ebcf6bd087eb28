package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import app.calibration.SoundEventEntity
import app.ui.screens.HistoryState
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The history tab's events (as the main screen reads them: state, delete(id), clear()), kept in sound_events, newest
 * first; a failed read gives the error state with no events.
 */
class HistoryStore(private val database: RoomDatabase) : ViewModel() {
    @JvmField val state = createFlow(database, false, arrayOf("sound_events")) { connection ->
        val statement = connection.prepare("SELECT id, slot, name, detectedAt, sessionOffsetMs, processingMs, notification, similarity," +
            " serviceState, details FROM sound_events ORDER BY id DESC")
        try {
            val events = mutableListOf<Any>()
            while (statement.step()) events.add(SoundEventEntity(statement.getLong(0),
                if (statement.isNull(1)) null else statement.getLong(1).toInt(),
                statement.getText(2), statement.getLong(3), statement.getLong(4), statement.getLong(5), statement.getText(6),
                if (statement.isNull(7)) null else statement.getDouble(7).toFloat(), statement.getText(8), statement.getText(9)))
            events
        } finally {
            statement.close()
        }
    }.map { HistoryState(it, 4) }.catch { emit(HistoryState(null, 2)) }

    /** The embedder the history was kept with; none is kept in this tree. */
    @JvmField val embedder = kotlinx.coroutines.flow.MutableStateFlow<app.embedding.Embedder?>(null)

    fun delete(id: Long) {
        write("DELETE FROM sound_events WHERE id = ?", id)
    }

    fun clear() {
        write("DELETE FROM sound_events", null)
    }

    private fun write(sql: String, id: Long?) {
        viewModelScope.launch {
            performSuspending(database, false, true) { connection ->
                val statement = connection.prepare(sql)
                try {
                    if (id != null) statement.bindLong(1, id)
                    statement.step()
                } finally {
                    statement.close()
                }
            }
        }
    }
}
