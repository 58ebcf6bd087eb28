/*
 * Reads go through the wrapped events view model, while delete runs as a Room write in
 * viewModelScope, so it is cancelled with the view model and never blocks the caller.
 */
package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import app.ui.screens.LaunchBlock
import app.ui.screens.SoundEventsViewModel
import f6.j_2
import kotlinx.coroutines.launch

/**
 * The history tab's events (as the main screen reads them: state, delete(id), clear()), kept in sound_events, newest
 * first, read through the first commit's history view model (SoundEventsViewModel: its soundEvents starts unloaded,
 * and a failed read gives the error state with no events); clear is its LaunchBlock 0.
 */
class HistoryStore(private val database: RoomDatabase) : ViewModel() {
    @JvmField val events = SoundEventsViewModel(j_2(database))
    /**
     * The same flow object as events.soundEvents, exposed for callers that only read.
     */
    @JvmField val state = events.soundEvents

    /** The embedder the history was kept with; none is kept in this tree. */
    @JvmField val embedder = kotlinx.coroutines.flow.MutableStateFlow<app.embedding.Embedder?>(null)

    fun delete(id: Long) {
        // A missing id deletes nothing and raises no error.
        write("DELETE FROM sound_events WHERE id = ?", id)
    }

    fun clear() {
        // Each call launches a new coroutine, so several quick taps run several clears.
        viewModelScope.launch { LaunchBlock(0, events)() }
    }

    private fun write(sql: String, id: Long) {
        viewModelScope.launch {
            // false and true ask Room for a writable connection inside a transaction.
            performSuspending(database, false, true) { connection ->
                val statement = connection.prepare(sql)
                try {
                    // Binding is 1-based: index 1 fills the only ? in the SQL.
                    statement.bindLong(1, id)
                    statement.step()
                } finally {
                    statement.close()
                }
            }
        }
    }
}
