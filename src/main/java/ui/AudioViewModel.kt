package ui

import app.audio.CaptureState
import app.calibration.SoundSlotState
import app.ui.screens.AudioProbeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.MutableStateFlow
import org.dallenex.app.audio.AudioCaptureFlow
import services.AtomicAudioModelCache

/**
 * The first commit's AudioProbeViewModel over the app's parts: its repository (a1.t_2 kind 3) reads the settings store's
 * flow, its probe (kind 4) is the microphone capture. The probe runs ten seconds; current is its latest state, null when
 * no probe runs.
 */
class AudioViewModel(
    val audioSessionManager: AudioCaptureFlow,
    val modelCache: AtomicAudioModelCache,
    settings: Flow<SoundSlotState>,
) : AudioProbeViewModel(a1.t_2(3, null, x5.m_2(settings, rethrow)), a1.t_2(4, audioSessionManager, null)) {
    @Suppress("UNCHECKED_CAST")
    val current = mutableFormState as MutableStateFlow<CaptureState?>
}

private val rethrow: suspend (FlowCollector<Any?>, Throwable) -> Any? = { _, error -> throw error }

/** The probe's scan (AudioProbeViewModel's b0.o1_2 kind 5): the capture's states, its blocking reads off the main thread. */
suspend fun probeScan(model: AudioProbeViewModel) {
    (model.audioProbe.e as AudioCaptureFlow).capture().flowOn(Dispatchers.IO).collect { model.mutableFormState.j(null, it) }
}
