/*
 * Runs a slot's calibration one step at a time and publishes its CalibrationState. launch refuses
 * a new step while one is running, bumps runToken, sets the state to the step's phase, and starts
 * the step in viewModelScope through CalibrationSuspendJob. cancel bumps the token and clears the
 * session, the pending target and the state. The view model registers itself as the
 * SessionController's calibration and, when cleared, unregisters only if it is still the one
 * registered.
 */
package app.ui.screens

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.actions.CalibrationSuspendJob
import app.calibration.CalibrationFlow
import app.calibration.CalibrationMatcher
import app.calibration.CalibrationSession
import app.calibration.PreparedAudio
import app.calibration.SampleStore
import app.jobs.JobHandle
import app.messages.MonitorMessage
import core.SessionController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.dallenex.app.R
import services.AudioRecorder
import kotlin.coroutines.Continuation

/**
 * Runs a slot's calibration one step at a time: PREPARING opens the session (SaveSlotBlock),
 * TARGET and BACKGROUND capture, SAVING builds the template; TEST checks a capture against it.
 * Each step runs through CalibrationSuspendJob, which turns its failures into messages.
 */
class CalibrationViewModel(
    @JvmField val repository: SampleStore,
    @JvmField val recorder: AudioRecorder,
    @JvmField val matcher: CalibrationMatcher,
    private val sessions: SessionController? = null,
) : ViewModel() {
    /**
     * uiState and state are the same object, and calibrationState wraps uiState in an x5.c0_2, so
     * a write through uiState is seen under every name.
     */
    @JvmField val uiState = x5.q0_2(CalibrationState(CalibrationPhase.IDLE, null, null, 1))
    /** The same state under MainActivityHandler 1's name. */
    @JvmField val state = uiState
    /**
     * Null until the first step runs; after that it holds the last step's handle, even once that
     * step has completed.
     */
    @JvmField var job: JobHandle? = null
    /** The state under SlotSaveTask's name: calibrationState.flow. */
    @JvmField val calibrationState = x5.c0_2(uiState)

    /** Bumped by every step and by cancel, so a stale step never writes its failure. */
    @JvmField @Volatile var runToken = 0L
    /**
     * cancel clears these three together; dismiss reads only activeSession, to choose between IDLE
     * and the current phase.
     */
    @JvmField var activeSession: CalibrationSession? = null
    @JvmField var activeSessionData: Any? = null
    @JvmField var pendingTarget: PreparedAudio? = null

    /** The open session (CalibrationFlow's name for activeSession). */
    var pendingSession: CalibrationSession?
        get() = activeSession
        set(value) { activeSession = value }

    init {
        // Registration happens as the object is built; with no controller, nothing registers.
        sessions?.calibration = this
    }

    override fun onCleared() {
        // The identity check stops an older view model from unregistering a newer one that has
        // since taken its place.
        if (sessions?.calibration === this) sessions.calibration = null
    }

    /** Starts [block] as the [phase] step unless a step is running. */
    fun launch(phase: CalibrationPhase, block: suspend () -> Unit) {
        val current = job
        // While a step is unfinished, launch returns at once: the state, the token and the job
        // stay as they are, and block never runs.
        if (current != null && !current.isCompleted) return
        // The step carries the incremented token. For example, runToken 4 becomes 5; a later
        // cancel makes it 6, so this step's finally sees a mismatch and skips sessions.finish,
        // while sessions.start below still runs for every accepted step.
        val token = ++runToken
        uiState.value = CalibrationState(phase, null, null, 0)
        sessions?.start()
        @Suppress("UNCHECKED_CAST")
        val step = CalibrationSuspendJob(block as (Continuation<Any?>) -> Any?, this, token, phase, null)
            as suspend CoroutineScope.() -> Any?
        job = JobHandle(viewModelScope.launch {
            try {
                step()
            } finally {
                if (runToken == token) sessions?.finish()
            }
        })
    }

    /** Records the capture the state asks for: TARGET, BACKGROUND or TEST. */
    fun capture(phase: CalibrationPhase) = launch(phase) { CalibrationFlow().runCalibration(this, phase) }

    /** The references a test capture is checked against: the open session. */
    fun runTest(): CalibrationSession? = activeSession

    /** Ends the running capture early; what was recorded so far is used. */
    fun finish() = recorder.cancel()

    /** Abandons the calibration: the running step stops and the slot is left as it was. */
    fun cancel() {
        // The token is bumped first, so the cancelled step's finally no longer matches and leaves
        // the session alone.
        runToken++
        job?.cancel()
        // The recorder is cancelled whether or not a step is running.
        recorder.cancel()
        activeSession = null
        activeSessionData = null
        pendingTarget = null
        uiState.value = CalibrationState(CalibrationPhase.IDLE, null, null, 1)
    }

    /** Clears a shown result or message once no step runs. */
    fun dismiss() {
        val current = job
        // A running step blocks dismiss entirely; the state is left as it is.
        if (current != null && !current.isCompleted) return
        // With no open session the state goes back to IDLE; with one, the current phase is kept.
        if (activeSession == null) uiState.value = CalibrationState(CalibrationPhase.IDLE, null, null, 1)
        else uiState.value = CalibrationState(uiState.value.phase, null, null, 0x30)
    }

    /**
     * The refused phases are joined with joinToString's default comma separator and become the
     * message's single format argument.
     */
    companion object {
        /** The message for a capture refused for its quality [phases]. */
        @JvmStatic
        fun unknownPhasesMessage(viewModel: CalibrationViewModel, phases: Set<*>) =
            MonitorMessage(R.string.calibration_view_model_05, phases.joinToString())
    }
}
