/*
 * Extension functions, properties and type aliases that give the calibration flow its own names
 * for database, DAO and entity members. Each one forwards to a single existing member with no
 * extra logic. The copy helpers rebuild state objects field by field, so every field the caller
 * does not name keeps its current value.
 */
package app.calibration

import app.coroutines.Database
import app.music.FeatureRecording
import app.music.ProfileDetails
import app.music.SoundType
import org.dallenex.app.data.ProfileDatabase
import org.dallenex.domain.SoundSlot
import org.dallenex.domain.SpeechTarget
import app.progress.CalibrationProgress
import app.ui.screens.CalibrationPhase
import app.ui.screens.CalibrationState
import app.ui.screens.EnrollmentState

// The names CalibrationFlow gives the store, DAO and entities.

/** The calibration DAO, as the enrolment and template DAO. */
internal fun Database.enrollmentDao(): CalibrationDao = (this as ProfileDatabase).calibrationDao()

/**
 * Returns the same DAO as enrollmentDao. Both cast the Database to ProfileDatabase, so any other
 * implementation fails with ClassCastException.
 */
internal fun Database.templateDao(): CalibrationDao = (this as ProfileDatabase).calibrationDao()

/**
 * Forwards to selectSamples with the slot number, the same Int that SoundSlot.id below yields.
 */
internal suspend fun CalibrationDao.samplesForSlot(slot: Int) = selectSamples(slot)

/**
 * Forwards to selectProfile and suspends until the DAO answers.
 */
internal suspend fun CalibrationDao.enrollmentForSlot(slot: Int) = selectProfile(slot)

/**
 * Because TemplateEntry is CalibrationEntity, the entry is inserted through insertCalibration as a
 * calibration row.
 */
internal suspend fun CalibrationDao.insert(entry: TemplateEntry) = insertCalibration(entry)

internal val SampleEntity.sampleId: String get() = id

/**
 * role is the stored kind string, read unchanged.
 */
internal val SampleEntity.role: String get() = kind

/**
 * A slot's id is its number, the value the DAO queries take.
 */
internal val SoundSlot.id: Int get() = number

internal val FeatureRecording.id: String get() = recordingId

/** The fingerprint of (sample id, kind) pairs, as ProfileFingerprint computes it. */
internal fun enrollmentFingerprint(entries: List<Pair<String, String>>): String =
    ProfileFingerprint.hashEntries(ArrayList(entries.map { v4.g_2(it.first, it.second) }))

/**
 * These are aliases only: values of these types are instances of the aliased classes, so no
 * conversion happens anywhere.
 */
internal typealias TemplateEntry = CalibrationEntity

internal typealias SoundEntry = SoundProfile

internal typealias SoundItem = StoredSample

/** Stores changed profile details. */
internal suspend fun SampleStore.updateDetails(slot: SoundSlot, details: ProfileDetails) = saveSlot(slot, details)

/** The details with another type, speech text and speech language. */
internal fun ProfileDetails.copy(type: SoundType, text: String, language: String) =
    ProfileDetails(name, description, enabled, sensitivity, vibration, type, text, language, alertColor)

/** A yamnet-knn-v1 template: the embedded target and background recordings it is built from. */
class KnnTemplate(@JvmField val targets: List<FeatureRecording>, @JvmField val backgrounds: List<FeatureRecording>) {
    /** The template itself (saveTemplate reads calibration.template). */
    val template: KnnTemplate get() = this
}

/**
 * The state with another phase or message; a null phase is ANALYZING (as in copy$default), and
 * [error] is the message under its other name.
 */
internal fun CalibrationState.copy(
    phase: CalibrationPhase? = this.phase,
    message: CalibrationProgress? = this.message,
    error: CalibrationProgress? = message,
) = CalibrationState(phase ?: CalibrationPhase.ANALYZING, progress, elapsedMs, level, report, error, finishing)

/** The record state with another speech suggestion (the transcript to review). */
internal fun EnrollmentState.copy(speechReview: SpeechTarget?) =
    EnrollmentState(slot, kind, recording, finishing, elapsedMs, level, draft, playing, busy, message, draftProblem, speechReview)
