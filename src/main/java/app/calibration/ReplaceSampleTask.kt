package app.calibration

import app.audio.analyzeSpectrum
import app.music.InsufficientSpectralInfoException
import app.music.SampleRole
import app.music.SoundType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.dallenex.domain.CapturedSample
import org.dallenex.domain.ExampleAudio
import org.dallenex.domain.SoundSlot
import java.io.IOException
import java.util.UUID

/**
 * Replaces the target sample of a slot and may change the slot's stored type, committing both in
 * one step.
 */
internal suspend fun SampleStore.replaceCalibrationSample(
    sample: CapturedSample,
    slot: SoundSlot,
) {
    // A target sample with any quality issue is rejected before anything is read or written.
    require(sample.quality.validate(SampleRole.TARGET).issues.isEmpty())
    val existing = dao.deleteSample(slot.number)
    // The slot must already have a stored calibration; a missing one fails here.
    val request = checkNotNull(existing)
    val preparer = onComplete
    // Fall back to the stored type when no preparer is available or it gives no result.
    val type = if (preparer == null) {
        SoundType.valueOf(request.type)
    } else {
        // Preparation runs on the IO dispatcher, and a null result keeps the stored type.
        withContext(Dispatchers.IO) { preparer.prepare(sample) } ?: SoundType.valueOf(request.type)
    }
    // AUTO is not a final type, so it must be resolved by this point.
    check(type != SoundType.AUTO)
    if (type == SoundType.MUSIC) {
        if (!analyzeSpectrum("replacement-quality", sample).hasSufficientInfo()) {
            throw InsufficientSpectralInfoException()
        }
    } else {
        // Preparing the example audio only checks that the sample can be used; it throws on
        // failure and is closed right away.
        ExampleAudio.prepare("replacement-quality", sample).close()
    }
    val id = UUID.randomUUID().toString()
    val quality = sample.quality
    // The id is recorded before the file is written, so a saved file always has a recorded id.
    dao.insertSample(SampleId(id))
    fileDeleter.saveSample(id, buildPath(id, slot.number, "TARGET"), sample)
    val updatedRequest = request.copy(type = type.name)
    val storedSample = SampleEntity(
        id = id,
        slot = slot.number,
        kind = "TARGET",
        sampleRate = sample.sampleRate,
        durationMs = quality.durationMs,
        durationFraction = quality.durationFraction,
        peak = quality.peak,
        clippedFraction = quality.clippedFraction,
        capturedAt = System.currentTimeMillis(),
    )
    // The updated type and the new sample row are passed together in one call.
    dao.commitReplacedCalibrationSample(updatedRequest, storedSample)
    // Removing stale files is best effort; the sample is already committed.
    try {
        deleteStaleFiles()
    } catch (e: IOException) {
    }
}

internal suspend fun SampleStore.replaceSample(
    sample: CapturedSample,
    role: SampleRole,
    slot: SoundSlot,
) {
    require(sample.quality.validate(role).issues.isEmpty())
    val existing = dao.deleteSample(slot.number)
    var request = checkNotNull(existing)
    val preparer = onComplete
    val count = dao.selectSamples(slot.number).count { it.kind == role.name }
    // A slot holds at most five samples of each role, so a sixth one fails here.
    check(count < 5)
    // A target sample is prepared when a preparer exists or the type is still AUTO; MUSIC slots
    // keep their type.
    if (role == SampleRole.TARGET && request.type != "MUSIC" && (preparer != null || request.type == "AUTO")) {
        checkNotNull(preparer) { "Automatic audio preparation unavailable" }
        val prepared = withContext(Dispatchers.IO) { preparer.prepare(sample) }
        check(prepared != SoundType.AUTO)
        request = request.copy(type = prepared.name)
    }
    if (request.type == "MUSIC" && role == SampleRole.TARGET && !analyzeSpectrum("quality-check", sample).hasSufficientInfo()) {
        throw InsufficientSpectralInfoException()
    }
    // Store the slot again only when its type changed.
    if (dao.deleteSample(slot.number) != request) dao.insertCalibration(request)
    val id = UUID.randomUUID().toString()
    val quality = sample.quality
    dao.insertSample(SampleId(id))
    fileDeleter.saveSample(id, buildPath(id, slot.number, role.name), sample)
    val storedSample = SampleEntity(
        id = id,
        slot = slot.number,
        kind = role.name,
        sampleRate = sample.sampleRate,
        durationMs = quality.durationMs,
        durationFraction = quality.durationFraction,
        peak = quality.peak,
        clippedFraction = quality.clippedFraction,
        capturedAt = System.currentTimeMillis(),
    )
    dao.insertStoredSample(storedSample)
}
