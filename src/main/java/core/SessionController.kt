package core

import android.app.Application
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import org.dallenex.app.ml.SpeechModels
import org.dallenex.app.notification.MonitorNotifications

/** The in-app detection session the main screen offers to finish, cancel or dismiss. */
class SessionController(
    @JvmField val application: Application,
    @JvmField val speechModels: SpeechModels,
    @JvmField val repository: DetectionRepository,
    @JvmField val notifications: () -> MonitorNotifications,
) {
    data class State(val recording: Boolean = false, val finished: Boolean = false)

    private val mutable = MutableStateFlow(State())
    val state: StateFlow<State> = mutable.asStateFlow()

    fun start() = mutable.update { if (it.recording) it else State(recording = true) }

    /** Ends a running session and keeps its result on screen until dismissed. */
    fun finish() = mutable.update { if (it.recording) State(finished = true) else it }

    fun cancel() = mutable.update { if (it.recording) State() else it }

    fun dismiss() = mutable.update { if (it.finished) State() else it }
}
