/*
 * Suspend function object for one calibration step. It waits for the repository's first profile
 * list, finds this slot's profile, opens the session and moves the view model to the target phase.
 */
package app.calibration

import app.ui.screens.CalibrationPhase
import app.ui.screens.CalibrationState
import app.ui.screens.CalibrationViewModel
import kotlinx.coroutines.flow.first
import org.dallenex.domain.SoundSlot
import kotlin.coroutines.Continuation

/**
 * The PREPARING step of a calibration: opens the session on the slot's stored profile and its
 * sample fingerprint, then asks for the target capture. A slot without a profile fails here.
 */
class SaveSlotBlock(
    private val viewModel: CalibrationViewModel,
    private val slot: SoundSlot,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // first() suspends until profiles emits once; checkNotNull throws IllegalStateException
        // when no profile has this slot.
        val profile = checkNotNull(viewModel.repository.profiles.first().profiles.firstOrNull { it.slot == slot })
        viewModel.activeSession = CalibrationSession(slot, profile, ProfileFingerprint.fingerprint(profile))
        // Clearing pendingTarget drops any target kept from an earlier run before the phase
        // changes.
        viewModel.pendingTarget = null
        viewModel.uiState.value = CalibrationState(CalibrationPhase.NEED_TARGET, null, null, 0)
    }
}
