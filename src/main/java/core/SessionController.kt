/*
 * Keeps a two-flag session state in a StateFlow and moves it between idle, recording and finished.
 * Each action first forwards to calibration when one is set, then changes the state only from the
 * phase that the action applies to.
 */
package core

import android.app.Application
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import org.dallenex.app.ml.SpeechModels
import org.dallenex.app.notification.MonitorNotifications

/**
 * The in-app session the main screen offers to finish, cancel or dismiss: a calibration step of
 * [calibration] while it runs (recording), its result until dismissed (finished).
 */
class SessionController(
    @JvmField val application: Application,
    @JvmField val speechModels: SpeechModels,
    @JvmField val repository: DetectionRepository,
    @JvmField val notifications: () -> MonitorNotifications,
) {
    data class State(val recording: Boolean = false, val finished: Boolean = false)

    /** The calibration the session's actions reach; its view model sets itself here. */
    @Volatile
    var calibration: app.ui.screens.CalibrationViewModel? = null

    private val mutable = MutableStateFlow(State())
    val state: StateFlow<State> = mutable.asStateFlow()

    /**
     * From any state that is not recording, including finished, this starts a fresh recording
     * state; while recording, it changes nothing.
     */
    fun start() = mutable.update { if (it.recording) it else State(recording = true) }

    /** Ends a running session and keeps its result on screen until dismissed. */
    fun finish() {
        calibration?.finish()
        // update may run its lambda more than once under contention, so these lambdas only compute
        // a new state. The calibration call above runs even when no session is recording.
        mutable.update { if (it.recording) State(finished = true) else it }
    }

    fun cancel() {
        calibration?.cancel()
        mutable.update { if (it.recording) State() else it }
    }

    fun dismiss() {
        calibration?.dismiss()
        // Only a finished session is cleared; dismissing while recording leaves the state as it
        // was.
        mutable.update { if (it.finished) State() else it }
    }
}
