/*
 * Extends RecordViewModel with the two requests the main screen's root makes. A speech task runs
 * through the inherited launch overload. The open slot's details are saved through the repository
 * inside viewModelScope.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import app.calibration.SampleStore
import app.core.SpeechTask
import app.music.ProfileDetails
import app.screens.ResourceStringMapper
import app.ui.screens.RecordViewModel
import app.ui.screens.SamplePlayer
import kotlinx.coroutines.launch

/** The slot editor's view model under the main screen's root's name: RecordViewModel with the root's two requests. */
internal class ProfileViewModel(repository: SampleStore, recorder: services.AudioRecorder, player: SamplePlayer, mapper: ResourceStringMapper) :
    RecordViewModel(repository, recorder, player, mapper) {

    /** Runs the phrase request's task as a speech step. */
    fun launch(task: SpeechTask) = launch(task as suspend () -> Unit)

    /** Saves the open slot's details. */
    fun saveProfile(details: ProfileDetails) {
        // The slot is read once, before the coroutine starts, and nothing is saved when no slot is
        // open.
        val slot = recordState.value.slot ?: return
        viewModelScope.launch { repository.saveSlot(slot, details) }
    }
}
