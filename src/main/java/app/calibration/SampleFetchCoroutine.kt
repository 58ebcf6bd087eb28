package app.calibration

import java.io.IOException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.withLock
import org.dallenex.domain.CapturedSample

// Loads the stored sample under the store's lock and checks it against its database entry.
internal suspend fun SampleStore.fetchSample(sampleId: String, holder: Ref.ObjectRef<CapturedSample>) = mutex.withLock {
    // A missing entry fails before any file is read, so a deleted sample never reaches the parser.
    val entity = dao.selectSample(sampleId) ?: throw IOException("Sample no longer exists")
    val sample = fileDeleter.readSample(sampleId, buildPath(entity.id, entity.slot, entity.kind))
    // Set before the metadata check, so the holder still has the sample when the mismatch below
    // throws.
    holder.element = sample

    if (sample.sampleRate != entity.sampleRate ||
        sample.quality.durationMs != entity.durationMs
    ) {
        throw IOException("Sample metadata mismatch")
    }
}
