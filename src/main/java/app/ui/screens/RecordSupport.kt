package app.ui.screens

import app.monitor.CalibrationProgress
import app.music.AudioLevel
import app.music.SampleQuality
import app.music.SampleRole
import org.dallenex.domain.SpeechTarget

/** Why a speech step of the record screen failed (RecordViewModel.messageFor). */
enum class FailureReason { COULD_NOT_CAPTURE, NETWORK, NO_SPEECH_LANGUAGE, RECOGNIZER_MISSING }

/** The record screen's state before a slot is chosen. */
fun EnrollmentState(): EnrollmentState = EnrollmentState(null, 1)

/**
 * EnrollmentState.copy under the names RecordViewModel uses: the quality of a kept sample
 * ([rating], else [draft]) is the draft field, its problem ([error]) draftProblem, [notice] the
 * speech suggestion.
 */
fun EnrollmentState.copy(
    kind: SampleRole = this.kind,
    recording: Boolean = this.recording,
    finishing: Boolean = this.finishing,
    elapsedMs: Long = this.elapsedMs,
    level: AudioLevel? = this.level,
    draft: SampleQuality? = this.draft,
    busy: Boolean = this.busy,
    message: CalibrationProgress? = this.message,
    error: CalibrationProgress? = this.draftProblem,
    notice: SpeechTarget? = this.speechSuggestion,
    rating: SampleQuality? = draft,
    speechReview: SpeechTarget? = notice,
    playing: String? = this.playing,
) = EnrollmentState(slot, kind, recording, finishing, elapsedMs, level, rating, playing, busy, message, error, speechReview)

/** The quality as judged for a sample of the given role. */
fun SampleQuality.rate(kind: SampleRole): SampleQuality = forRole(kind)

/** Whether the store has answered with its profiles. */
val app.calibration.StartedFlow.started: Boolean get() = loaded

/** Whether the profiles are still being read. */
val app.calibration.StartedFlow.loading: Boolean get() = !loaded
