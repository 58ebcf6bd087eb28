/*
 * Adds a captured sample to an existing slot profile. It settles the slot's sound type first and
 * rejects samples that fail quality or spectral checks. replaceCalibrationSample swaps the slot's
 * TARGET sample in one replaceSamples call, while replaceSample appends a sample of any role, with
 * a cap per role. Both mark the new id as pending deletion before writing its file, so a file
 * whose row never lands stays tracked; cleanAbandonedSamples clears that mark once the id appears
 * among the stored sample ids.
 */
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

internal suspend fun SampleStore.replaceCalibrationSample(
    sample: CapturedSample,
    slot: SoundSlot,
) {
    require(sample.quality.forRole(SampleRole.TARGET).issues.isEmpty())
    val existing = dao.selectProfile(slot.number)
    // A missing profile fails here with IllegalStateException before any file or row is touched.
    val request = checkNotNull(existing)
    val preparer = onComplete
    // Fall back to the stored type when no preparer is available or it gives no result.
    val type = if (preparer == null) {
        SoundType.valueOf(request.mode)
    } else {
        withContext(Dispatchers.IO) { preparer.prepare(sample) } ?: SoundType.valueOf(request.mode)
    }
    // Either source can still yield AUTO, which is refused here so that only a concrete type
    // reaches the profile copy below.
    check(type != SoundType.AUTO)
    if (type == SoundType.MUSIC) {
        if (!analyzeSpectrum("replacement-quality", sample).hasStrongFrames()) {
            throw InsufficientSpectralInfoException()
        }
    } else {
        // Non-music types are checked by preparing the audio; the prepared result is closed at
        // once and not kept.
        ExampleAudio.INSTANCE.prepare("replacement-quality", sample).close()
    }
    val id = UUID.randomUUID().toString()
    val quality = sample.quality
    dao.insertPendingDeletion(SampleId(id))
    fileDeleter.writeSample(id, buildPath(id, slot.number, "TARGET"), sample)
    val updatedRequest = AudioFile.copy(request, type.name, 0x300)
    val storedSample = SampleEntity(
        id,
        slot.number,
        "TARGET",
        sample.sampleRate,
        quality.durationMs,
        quality.durationFraction,
        quality.peak,
        quality.clippedFraction,
        System.currentTimeMillis(),
    )
    dao.replaceSamples(updatedRequest, storedSample)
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
    require(sample.quality.forRole(role).issues.isEmpty())
    val existing = dao.selectProfile(slot.number)
    var request = checkNotNull(existing)
    val preparer = onComplete
    val count = dao.selectSamples(slot.number).count { it.kind == role.name }
    // Each role holds at most five samples: with five already stored the check throws, so a sixth
    // is refused.
    check(count < 5)
    // Preparation runs only for TARGET samples in a non-MUSIC slot, and an AUTO slot with no
    // preparer throws the message below. For example, an AUTO slot whose preparer returns MUSIC
    // gets its mode rewritten, so the spectral check that follows applies.
    if (role == SampleRole.TARGET && request.mode != "MUSIC" && (preparer != null || request.mode == "AUTO")) {
        checkNotNull(preparer) { "Automatic audio preparation unavailable" }
        val prepared = withContext(Dispatchers.IO) { preparer.prepare(sample) }
        check(prepared != SoundType.AUTO)
        request = AudioFile.copy(request, prepared.name, 0x300)
    }
    if (request.mode == "MUSIC" && role == SampleRole.TARGET && !analyzeSpectrum("quality-check", sample).hasStrongFrames()) {
        throw InsufficientSpectralInfoException()
    }
    // Store the slot again only when its type changed.
    if (dao.selectProfile(slot.number) != request) dao.saveProfile(request)
    val id = UUID.randomUUID().toString()
    val quality = sample.quality
    dao.insertPendingDeletion(SampleId(id))
    fileDeleter.writeSample(id, buildPath(id, slot.number, role.name), sample)
    val storedSample = SampleEntity(
        id,
        slot.number,
        role.name,
        sample.sampleRate,
        quality.durationMs,
        quality.durationFraction,
        quality.peak,
        quality.clippedFraction,
        System.currentTimeMillis(),
    )
    // Unlike the calibration path, this inserts the sample alongside the existing ones and does
    // not call deleteStaleFiles.
    dao.insertStoredSample(storedSample)
}
