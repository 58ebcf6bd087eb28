/*
 * CalibrationFlow is both a runnable suspend action and a set of calibration and speech
 * operations. Built with the secondary constructor, invoking it runs applyTranscript inside the
 * view model's speechStep; built with the no-argument constructor, invoking it does nothing.
 * runCalibration keeps TARGET captures as pending, combines them with the pending session and a
 * later non-TEST capture into references, and matches TEST captures against the current
 * references. saveTemplate writes a template only after both enrollment fingerprint checks pass,
 * while recognizeSpeech and applyTranscript update sound details and transcript review state.
 */
package app.calibration

import androidx.lifecycle.b0_2
import app.messages.MonitorMessage
import app.music.SampleIssue
import app.music.SoundType
import app.speech.align.PreparedCalibration
import app.calibration.ProfileStore
import app.ui.screens.CalibrationPhase
import app.ui.screens.CalibrationState
import app.ui.screens.CalibrationViewModel
import app.ui.screens.RecordViewModel
import app.ui.screens.UnknownPhasesException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import org.dallenex.app.R
import org.dallenex.app.ml.isSpeechSupported
import org.dallenex.app.ml.transcribeSample
import org.dallenex.domain.SoundSlot
import org.dallenex.domain.SpeechTarget
import java.util.UUID

/** Business logic for enrollment verification, calibration captures, speech label setup, and transcript review. */
internal class CalibrationFlow() : suspend () -> Unit {
  /**
   * Stays null when the primary constructor is used, so invoke then has nothing to run.
   */
  private var transcript: (suspend () -> Unit)? = null

  /** A sample's transcript in a language as a playback action (MainActivityHandler 0): applyTranscript as a speech step when run. */
  constructor(viewModel: RecordViewModel, item: SoundItem, context: b0_2, language: String, completion: Any?) : this() {
    transcript = { viewModel.speechStep { applyTranscript(viewModel, item, context, language) } }
  }

  override suspend fun invoke() {
    transcript?.invoke()
  }

  suspend fun saveTemplate(
      store: ProfileStore,
      slot: SoundSlot,
      enrollmentHash: String,
      calibration: KnnTemplate,
      templateBytes: ByteArray,
  ) {
    val template = calibration.template
    val database = store.database
    // The stored enrollment and the template's samples must both match the expected enrollment hash.
    val samples = database.enrollmentDao().samplesForSlot(slot.id)
    val enrolled = samples.map { Pair(it.sampleId, it.role) }
    // The slot's stored (sampleId, role) pairs are fingerprinted and compared with the hash the
    // calibration started from, so any edit to the enrollment since then aborts the save.
    if (enrollmentFingerprint(enrolled) != enrollmentHash) {
      throw IllegalStateException("Enrollment changed during calibration")
    }
    val targets = template.targets.map { Pair(it.id, "TARGET") }
    val backgrounds = template.backgrounds.map { Pair(it.id, "BACKGROUND") }
    // The template's ids are tagged with the literal roles TARGET and BACKGROUND, so this
    // fingerprint equals the enrollment's only when the stored roles use the same strings.
    if (enrollmentFingerprint(targets + backgrounds) != enrollmentHash) {
      throw IllegalStateException("Template does not match enrollment")
    }
    // Throws IllegalStateException when the slot has no enrollment row, so no template is inserted
    // without one.
    check(database.enrollmentDao().enrollmentForSlot(slot.id) != null)
    // The record holds the slot, the enrollment hash, two fixed strings, the template bytes and
    // the current time in milliseconds.
    database.templateDao().insert(
        TemplateEntry(
            slot.id,
            enrollmentHash,
            "141fba1cdaae842c816f28edc4937e8b4f0af4c8df21862ccc6b52dc567993c3",
            "yamnet-knn-v1",
            templateBytes,
            System.currentTimeMillis(),
        )
    )
  }

  suspend fun runCalibration(
      viewModel: CalibrationViewModel,
      phase: CalibrationPhase,
  ) {
    val capture = viewModel.recorder
    // The progress callback ignores its arguments and sets the same message on every call.
    val sample =
        capture.captureSample(
            onProgress = { _, elapsed ->
              viewModel.uiState.update {
                it.copy(message = MonitorMessage(R.string.calibration_view_model_01))
              }
            },
        )
    // The finally block closes the sample on every path, including the early returns and any
    // thrown exception.
    try {
      // Quiet audio is tolerated for BACKGROUND and TEST captures (as SampleQuality.forRole does);
      // TARGET captures fail on TOO_QUIET along with every other issue.
      val unacceptable =
          if (phase == CalibrationPhase.TARGET) emptySet() else setOf(SampleIssue.TOO_QUIET)
      // For example, a BACKGROUND capture whose only issue is TOO_QUIET leaves an empty set and
      // continues, while the same capture in TARGET throws.
      val issues = sample.quality.issues - unacceptable
      if (issues.isNotEmpty()) throw UnknownPhasesException(issues)
      viewModel.uiState.update { it.copy(phase = null, error = null) }
      if (phase == CalibrationPhase.TEST) {
        // Test captures are recognized against the current references, which must not change meanwhile.
        val references = viewModel.runTest()
        val report = viewModel.matcher.recognize(sample, references)
        // check throws IllegalStateException before the report is published, and the sample is
        // still closed.
        check(viewModel.runTest() == references)
        viewModel.uiState.value = CalibrationState(report = report)
        return
      }
      val matcher = viewModel.matcher
      val id = UUID.randomUUID().toString()
      // Alignment preparation runs on the Default dispatcher, off the caller's thread.
      val prepared =
          withContext(Dispatchers.Default) {
            matcher.extractor.prepareAlignment(
                sample = sample,
                sampleId = id,
            )
          }
      // The prepared target waits in pendingTarget until the next non-TEST capture.
      if (phase == CalibrationPhase.TARGET) {
        viewModel.pendingTarget = prepared
        viewModel.uiState.value = CalibrationState(phase = CalibrationPhase.NEED_BACKGROUND)
        return
      }
      viewModel.uiState.value = CalibrationState(phase = CalibrationPhase.SAVING)
      // Throws when this capture arrives without a pending session or target; the UI has already
      // been set to SAVING.
      val session = checkNotNull(viewModel.pendingSession)
      val target = checkNotNull(viewModel.pendingTarget)
      matcher.processReferences(session, target, prepared)
      // Cleared only after processReferences returns, so a failure leaves both pending values in
      // place.
      viewModel.pendingSession = null
      viewModel.pendingTarget = null
      viewModel.uiState.value =
          CalibrationState(message = MonitorMessage(R.string.calibration_view_model_02))
    } finally {
      sample.close()
    }
  }

  suspend fun recognizeSpeech(
      context: b0_2,
      target: SpeechTarget,
      viewModel: RecordViewModel,
      slot: SoundSlot,
      sound: SoundEntry,
  ) {
    // An unsupported target shows a message and leaves the sound details unchanged.
    val available = withContext(Dispatchers.IO) { isSpeechSupported(context, target) }
    if (!available) {
      viewModel.showMessage(MonitorMessage(R.string.speech_unsupported))
      return
    }
    // copy keeps every other details field and marks the sound as VOICE with the target's text and
    // language.
    val updated =
        sound.details.copy(
            type = SoundType.VOICE,
            text = target.text,
            language = target.language,
        )
    viewModel.repository.updateDetails(slot, updated)
    viewModel.showMessage(MonitorMessage(R.string.speech_saved))
  }

  suspend fun applyTranscript(
      viewModel: RecordViewModel,
      item: SoundItem,
      context: b0_2,
      soundId: String,
  ) {
    val sample = viewModel.repository.loadSample(item.id)
    val target =
        try {
          withContext(Dispatchers.IO) { transcribeSample(soundId, sample, context) }
        } finally {
          // The sample is closed whether transcription returns or throws.
          sample.close()
        }
    // A null transcript is also written to speechReview, and the message below reports that no
    // transcript was found.
    viewModel.uiState.update { it.copy(speechReview = target) }
    viewModel.showMessage(
        MonitorMessage(
            if (target == null) R.string.speech_no_transcript else R.string.speech_review
        )
    )
  }
}
