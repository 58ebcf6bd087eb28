package app.ui.screens

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.calibration.SampleStore
import app.calibration.StartedFlow
import app.calibration.cleanAbandonedSamples
import app.messages.CalibrationProgress
import app.messages.MonitorMessage
import app.music.InsufficientSpectralInfoException
import app.music.NoUsableExampleException
import app.music.SampleRole
import app.music.SoundType
import app.screens.ResourceStringMapper
import app.tasks.EnrollmentData
import app.audio.CaptureException
import app.coroutines.SuspendBlock
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.dallenex.app.R
import org.dallenex.domain.CapturedSample
import org.dallenex.domain.SoundSlot
import java.util.concurrent.CancellationException

/**
 * Holds at most one pending sample that failed to save. It is owned here until reset or onCleared
 * closes it.
 */
internal open class RecordViewModel(
    val repository: SampleStore,
    private val recorder: services.AudioRecorder,
    private val player: SamplePlayer,
    private val stringResolver: ResourceStringMapper,
) : ViewModel() {

    private val profilesFlow = x5.q0_2(StartedFlow())

    @JvmField val profiles = x5.c0_2(profilesFlow)

    private val recordFlow = x5.q0_2(EnrollmentState())

    val recordState: StateFlow<EnrollmentState> = recordFlow.asStateFlow()

    /** The same state as the main screen's root reads it (ProfileViewModel.recording). */
    @JvmField val recording = x5.c0_2(recordFlow)

    /** The state the screens write a newly chosen slot into (after reset). */
    @JvmField
    val mutableState = recordFlow

    /** The same state under the name CalibrationFlow and the screens use (uiState.d from Java). */
    @JvmField val uiState = x5.c0_2(recordFlow)

    /** MainActions 10's names: store.state is this state (its flag is busy), cancelPending is reset. */
    val store get() = this
    val state get() = recordFlow
    fun cancelPending() = reset()

    /**
     * Ends a failed recording or save: a refused microphone shows its message, any other failure
     * the save message unless the kept sample already carries its own problem.
     */
    private val failureHandler = CoroutineExceptionHandler { _, error ->
        recordFlow.update {
            it.copy(
                recording = false, finishing = false, busy = false,
                message = when {
                    error is CaptureException -> messageFor(FailureReason.COULD_NOT_CAPTURE)
                    it.draftProblem != null -> it.message
                    else -> MonitorMessage(R.string.profiles_view_model_09)
                },
            )
        }
    }

    private var job: Job? = null
    /** The running save or rename, which a delete waits for (SuspendBlock 9 and 10). */
    internal val pendingJob get() = job
    @JvmField var sample: CapturedSample? = null

    /**
     * Bumped by reset so that a save still running from before the reset does not write its result
     * into the new state.
     */
    private var generation = 0L

    init {
        viewModelScope.launch { repository.profiles.collect { profilesFlow.value = it } }
    }

    override fun onCleared() {
        sample?.close()
        sample = null
    }

    fun startSave(
        kind: SampleRole, zero: Boolean, zeroLabel: String?, language: SoundType,
    ) {
        // Nothing happens until a slot is chosen. Neither a rename nor a recording needs an
        // existing profile.
        val slot = recordState.value.slot ?: return
        val profile = profiles.value.profiles.find { it.slot == slot }

        // Callers must pass zero as true, or the request is dropped silently.
        if (!zero) return
        if (!profiles.value.started || profiles.value.loading) return

        val savingProfiles = recordState.value
        // A kept failed sample blocks new recordings until reset closes it.
        if (savingProfiles.busy || sample != null) return

        val current = job
        // Only one save or rename job runs at a time. A second request while one is active is
        // ignored, not queued.
        if (current != null && !current.isCompleted) return

        val resolvedLabel = if (zeroLabel != null) {
            val trimmed = zeroLabel.trim().toString()
            // A blank name falls back to the text the resolver gives for the slot number.
            if (trimmed.isBlank()) stringResolver.invoke(slot.number) else trimmed
        } else null

        // Names are limited to 60 characters without control characters.
        if (resolvedLabel != null && (resolvedLabel.length > 60 ||
                    resolvedLabel.any { it.isISOControl() })) return

        if (zeroLabel == null) {
            // A missing profile counts as zero samples, so the first recording for a new slot goes
            // through.
            val existing = profile?.samples?.count { it.kind == kind } ?: 0
            // At most five samples of one kind per profile.
            if (existing >= 5) {
                showMessage(
                    MonitorMessage(R.string.profiles_view_model_04),
                )
                return
            }
        }

        // Captured before launching, so applySample can tell whether reset ran during the
        // recording.
        val myGeneration = generation
        recordFlow.update {
            it.copy(
                kind = kind,
                recording = zeroLabel == null,
                finishing = false,
                elapsedMs = 0L,
                draft = null,
                busy = zeroLabel != null,
                message = null,
                error = null,
                notice = null,
            )
        }
        // The job handle is stored so reset can cancel an in-flight recording or rename.
        job = viewModelScope.launch(failureHandler) {
            if (resolvedLabel != null) {
                repository.saveName(slot, resolvedLabel)
                recordFlow.update { it.copy(busy = false) }
                return@launch
            }

            val recorded = recorder.record(language)
            recordFlow.update { it.copy(recording = false, finishing = false) }
            // profile == null marks a slot that had no profile before this sample, which triggers
            // the extra message after saving.
            applySample(recorded, slot, kind, myGeneration, profile == null)
        }
    }

    fun reset() {
        // Incrementing first means a failing save that finishes after this point will not reattach
        // its sample.
        generation++
        job?.cancel(null)
        sample?.close()
        sample = null
        recordFlow.update {
            it.copy(
                recording = false,
                finishing = false,
                draft = null,
                rating = null,
                playing = null,
                error = null,
                busy = false,
            )
        }
    }

    /**
     * busy is cleared in finally, so a failing or cancelled action does not leave playback locked.
     */
    fun startPlayback(action: suspend () -> Unit) {
        if (recordState.value.busy) return
        if (profiles.value.loading || !profiles.value.started) return
        recordFlow.update { it.copy(busy = true) }
        viewModelScope.launch {
            try {
                action()
            } finally {
                recordFlow.update { it.copy(busy = false) }
            }
        }
    }

    /**
     * Shows a user-visible message.
     */
    fun showMessage(message: CalibrationProgress) {
        // The cast throws if any other CalibrationProgress subtype is passed.
        recordFlow.update { it.copy(message = message as MonitorMessage) }
    }

    suspend fun applySample(
        sample: CapturedSample,
        slot: SoundSlot,
        kind: SampleRole,
        saveGeneration: Long,
        assistantProfile: Boolean,
    ) {
        // Set once the failed sample is kept for review; it is then not closed here.
        var ownershipTransferred = false
        try {
            // Target samples use saveSample. Every other role is stored under its kind with
            // saveSampleTo.
            if (kind == SampleRole.TARGET) {
                repository.saveSample(slot, sample)
            } else {
                repository.saveSampleTo(slot, kind, sample)
            }
            if (assistantProfile) {
                showMessage(MonitorMessage(R.string.profiles_view_model_07))
            }
        } catch (error: CancellationException) {
            // Rethrown before the generic handler so cancellation is not shown as a save error.
            throw error
        } catch (error: Exception) {
            // The sample is kept for review only if no reset happened and the same slot is still
            // shown. Otherwise finally closes it.
            if (generation == saveGeneration && recordState.value.slot == slot) {
                this.sample = sample
                ownershipTransferred = true
                recordFlow.update {
                    it.copy(
                        rating = sample.quality.rate(kind),
                        error = when (error) {
                            is InsufficientSpectralInfoException -> MonitorMessage(R.string.profiles_view_model_08)
                            is NoUsableExampleException -> MonitorMessage(R.string.single_record_unusable)
                            else -> null
                        },
                    )
                }
            }
            // The failure still reaches the caller after the state is updated.
            throw error
        } finally {
            // Closes the sample on success and on discarded failures, so it is never closed twice
            // or leaked.
            if (!ownershipTransferred) sample.close()
        }
    }

    /**
     * Records one sample (up to ten seconds, or until finishRecording) while the state shows its
     * level and length; the type is the store's to check.
     */
    private suspend fun services.AudioRecorder.record(type: SoundType): CapturedSample =
        captureSample { level, ms -> recordFlow.update { if (it.recording) it.copy(elapsedMs = ms, level = level) else it } }

    /** Ends the running recording; what was captured so far is checked and saved. */
    fun finishRecording() {
        if (!recordState.value.recording) return
        recordFlow.update { it.copy(finishing = true) }
        recorder.cancel()
    }

    /** Closes the kept sample that failed to save. */
    fun discardDraft() {
        sample?.close()
        sample = null
        recordFlow.update { it.copy(rating = null, error = null) }
    }

    /** Tries the kept sample again on the shown slot. */
    fun saveDraft() {
        val kept = sample ?: return
        val slot = recordState.value.slot ?: return
        val current = job
        if (current != null && !current.isCompleted) return
        sample = null
        val kind = recordState.value.kind
        val newProfile = profiles.value.profiles.none { it.slot == slot }
        recordFlow.update { it.copy(busy = true, rating = null, error = null) }
        job = viewModelScope.launch(failureHandler) {
            applySample(kept, slot, kind, generation, newProfile)
            recordFlow.update { it.copy(busy = false) }
        }
    }

    /** Plays a stored sample; playing names it until the end or stopPlayback. */
    fun play(id: String) = startPlayback {
        recordFlow.update { it.copy(playing = id) }
        try {
            repository.loadSample(id).use { player.play(it) }
        } finally {
            recordFlow.update { it.copy(playing = null) }
        }
    }

    fun stopPlayback() = player.stop()

    /** Stops playback and any running recording (the screen is left). */
    fun stopAudio() {
        player.stop()
        recorder.cancel()
    }

    /**
     * Deletes one stored sample once the running job ends (SuspendBlock 10, NamedSampleTask): its row goes and its
     * id is queued in file_deletions, then the store removes the queued files.
     */
    fun deleteSample(id: String) {
        viewModelScope.launch(failureHandler) { runBody(SuspendBlock(this@RecordViewModel, id, null, 10)) }
    }

    /**
     * Deletes every sample of the shown slot once the running job ends (SuspendBlock 9 and 4: the slot update, then
     * the store's reload); then the slot closes with profiles_view_model_10.
     */
    fun deleteProfile() {
        val slot = recordState.value.slot ?: return
        viewModelScope.launch(failureHandler) { runBody(SuspendBlock(this@RecordViewModel, slot, null, 9)) }
    }

    /** Runs a merged suspend body (its compiled invoke) in the calling coroutine. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun runBody(body: SuspendBlock) = (body as suspend () -> Any?)()

    /**
     * Removes the queued files again (LaunchBlock 1): abandoned sample files are queued too; a file that still can't
     * go stays queued and ends in the failure message.
     */
    fun retryDeletions() {
        viewModelScope.launch(failureHandler) { LaunchBlock(1, this@RecordViewModel)() }
    }

    fun dismissMessage() = recordFlow.update { it.copy(message = null) }

    /** The running speech task (MainScreenLambda's phrase request); null when none runs. */
    @JvmField var currentTask: Job? = null

    /** Runs a speech task (SpeechTask) as a speech step; another failure ends as a failed save does. */
    fun launch(task: suspend () -> Unit) {
        val job = viewModelScope.launch(failureHandler, CoroutineStart.LAZY) { speechStep(task) }
        currentTask = job
        job.invokeOnCompletion { if (currentTask === job) currentTask = null }
        job.start()
    }

    /**
     * Runs a step that needs the language's speech pack: no installed pack (SpeechModels' "Speech language pack
     * required") shows NO_SPEECH_LANGUAGE, a recognizer that can't be loaded RECOGNIZER_MISSING.
     */
    suspend fun speechStep(step: suspend () -> Unit) = try {
        step()
    } catch (error: IllegalStateException) {
        if (error.message != "Speech language pack required") throw error
        showMessage(messageFor(FailureReason.NO_SPEECH_LANGUAGE))
    } catch (error: LinkageError) {
        showMessage(messageFor(FailureReason.RECOGNIZER_MISSING))
    }

    fun messageFor(reason: FailureReason) = when (reason) {
        FailureReason.COULD_NOT_CAPTURE -> MonitorMessage(R.string.profiles_view_model_13)
        FailureReason.NETWORK -> MonitorMessage(R.string.profiles_view_model_16)
        FailureReason.NO_SPEECH_LANGUAGE -> MonitorMessage(R.string.profiles_view_model_14)
        FailureReason.RECOGNIZER_MISSING -> MonitorMessage(R.string.profiles_view_model_15)
    }
}
