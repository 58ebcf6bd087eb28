/*
 * Packages a phrase request as a suspend lambda so it can be launched later; invoking it runs
 * recognizeSpeech with the analyzer, target, view model and slot captured at construction.
 */
package app.core

import androidx.lifecycle.b0_2
import app.calibration.CalibrationFlow
import app.calibration.SoundProfile
import app.ui.ProfileViewModel
import org.dallenex.domain.SoundSlot
import org.dallenex.domain.SpeechTarget
import kotlin.coroutines.Continuation

/** The phrase request's task (MainScreenLambda 1): the pack's word check for the phrase, then it is stored (recognizeSpeech). */
internal class SpeechTask(
    private val analyzer: b0_2,
    private val target: SpeechTarget,
    private val viewModel: ProfileViewModel,
    private val slot: SoundSlot,
    private val profile: Profile,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> kotlin.Unit {
    /**
     * A fresh CalibrationFlow is built on every call, and the cast throws ClassCastException if
     * the profile isn't a SoundProfile.
     */
    override suspend fun invoke(): kotlin.Unit = CalibrationFlow().recognizeSpeech(analyzer, target, viewModel, slot, profile as SoundProfile)
}
