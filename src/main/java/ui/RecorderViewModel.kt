package ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.audio.CaptureCancelledException
import app.audio.CaptureException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import messages.ResourceMessage
import org.dallenex.domain.CapturedSample
import services.AudioRecorder

/** Records one sample of up to ten seconds; a capture the microphone refuses ends with [interruptedMessage]. */
class RecorderViewModel(
    private val recorder: AudioRecorder,
    private val interruptedMessage: () -> ResourceMessage,
) : ViewModel() {
    data class UiState(
        val recording: Boolean = false,
        val elapsedMs: Long = 0,
        val sample: CapturedSample? = null,
        val message: ResourceMessage? = null,
    ) {
        fun isRecording() = recording
    }

    val uiState = MutableStateFlow(UiState())

    fun record() {
        if (uiState.value.recording) return
        uiState.value = UiState(recording = true)
        viewModelScope.launch {
            uiState.value = try {
                UiState(sample = recorder.captureSample { _, ms -> uiState.update { it.copy(elapsedMs = ms) } })
            } catch (e: CaptureCancelledException) {
                UiState()
            } catch (e: CaptureException) {
                UiState(message = interruptedMessage())
            }
        }
    }

    /** The record control (MultiStepLambda 2): a running capture ends, else one starts when allowed; requested is the control's own state. */
    fun toggle(allowed: Boolean, requested: Boolean) = if (uiState.value.recording) stopRecording() else if (allowed) record() else Unit

    /** Ends a running capture; what was recorded so far is kept. */
    fun stopRecording() = recorder.cancel()

    /** MonitorStartTask 0's name for stopRecording, before monitoring starts. */
    fun stop() = stopRecording()

    /** Clears the capture's message (MainActivityHandler 7, as a slot opens). */
    fun dismiss() = uiState.update { it.copy(message = null) }
}
