package ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.audio.CaptureState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.dallenex.app.audio.AudioCaptureFlow
import services.AtomicAudioModelCache

/** Runs the ten-second microphone probe (its blocking reads off the main thread) and holds its latest state; null when no probe ran. */
class AudioViewModel(
    val audioSessionManager: AudioCaptureFlow,
    val modelCache: AtomicAudioModelCache,
) : ViewModel() {
    val current = MutableStateFlow<CaptureState?>(null)
    private var probe: Job? = null

    fun startProbe() {
        if (probe?.isActive == true) return
        probe = viewModelScope.launch { audioSessionManager.capture().flowOn(Dispatchers.IO).collect { current.value = it } }
    }

    fun stopProbe() {
        probe?.cancel()
        probe = null
        current.value = null
    }
}
