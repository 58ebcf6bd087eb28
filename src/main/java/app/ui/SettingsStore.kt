/*
 * Gathers what the main screen reads about settings and the audio probe: the stored settings flow,
 * the probe's current state from AudioViewModel, a flag derived from it, and an embedder flow that
 * starts empty. set and stopProbe write through the wrapped store and view model.
 */
package app.ui

import androidx.lifecycle.LifecycleCoroutineScope
import app.calibration.GuideStep
import app.embedding.Embedder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ui.AudioViewModel

/**
 * The settings as the main screen's root reads them: the store's settings (as the activity keeps them), the probe's state
 * (engine) and whether it runs, the chosen embedder (none is kept); set writes a setting, stopProbe stops the probe.
 */
class SettingsStore(
    private val store: services.SettingsStore,
    private val audio: AudioViewModel,
    @JvmField val settings: x5.c0_2<app.calibration.SoundSlotState>,
    private val scope: LifecycleCoroutineScope,
) {
    /**
     * engine is the same flow object as audio.current, so the probe's state and the derived flag
     * always come from one source.
     */
    @JvmField val engine = audio.current
    @JvmField val embedder = MutableStateFlow<Embedder?>(null)
    /**
     * Started eagerly, with the current value as its initial state, so the flag is correct before
     * the first emission; it is true exactly when audio.current holds a non-null state.
     */
    @JvmField val probing = audio.current.map { it != null }.stateIn(scope, SharingStarted.Eagerly, audio.current.value != null)

    fun set(step: GuideStep, on: Boolean) {
        // The write runs in the lifecycle scope, so set returns before the store has been updated.
        scope.launch { store.set(step, on) }
    }

    fun stopProbe() = audio.stopProbe()
}
