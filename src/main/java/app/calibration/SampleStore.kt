package app.calibration

import androidx.lifecycle.TaggedDelegate
import app.music.ProfileDetails
import app.music.SampleRole
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.dallenex.domain.CapturedSample
import org.dallenex.domain.SoundSlot
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class SampleStore(
    internal val dao: CalibrationDao,
    internal val fileDeleter: TaggedDelegate,
    internal val onComplete: SampleTypeDetector? = null,
) {
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
    @PublishedApi internal val mutex = Mutex()
    val profiles = combine(dao.observeProfiles(), dao.observePendingDeletionCount(), ::buildSlots)
        .catch { recoverOther(it) }

    suspend fun saveSample(slot: SoundSlot, sample: CapturedSample) {
        runInScope { replaceCalibrationSample(sample, slot) }
    }

    suspend fun loadSample(key: String): CapturedSample {
        var loaded: CapturedSample? = null
        try {
            withContext(dispatcher) {
                // A missing slot leaves loaded null, so checkNotNull below throws instead of
                // returning an empty sample.
                val entity = dao.selectSample(key) ?: return@withContext
                loaded = fileDeleter.readSample(entity.id, buildPath(entity.id, entity.slot, entity.kind))
            }
            // Past this point the sample belongs to the caller; clearing loaded keeps the outer
            // catch from closing a sample that was already returned.
            val result = checkNotNull(loaded)
            loaded = null
            return result
        } catch (e: Throwable) {
            // release a sample that was loaded but never handed to the caller
            loaded?.close()
            throw e
        }
    }

    suspend fun saveSlot(slot: SoundSlot, profile: ProfileDetails) {
        runInScope {
            val createdAt = dao.selectProfile(slot.number)?.createdAt ?: System.currentTimeMillis()
            dao.saveProfile(AudioFile(slot.number, profile.name, profile.description, profile.enabled, profile.sensitivity, profile.vibration.number, createdAt, profile.mode.name, profile.speechText, profile.speechLanguage, profile.alertColor.name))
        }
    }

    /** Renames a stored profile; a slot without a profile is left as it is. */
    suspend fun saveName(slot: SoundSlot, name: String) {
        runInScope {
            dao.selectProfile(slot.number)?.let { dao.saveProfile(AudioFile(it.slot, name, it.description, it.enabled, it.sensitivity, it.vibration, it.createdAt, it.mode, it.speechText, it.speechLanguage, it.alertColor)) }
        }
    }

    suspend fun saveSampleTo(slot: SoundSlot, sampleRole: SampleRole, sample: CapturedSample) {
        runInScope { replaceSample(sample, sampleRole, slot) }
    }

    internal suspend fun deleteStaleFiles() {
        val records = dao.selectPendingDeletions()
        var failed = false
        records.forEach { record ->
            try {
                fileDeleter.deleteSample(record.id)
                /**
                 * The pending-deletion row is cleared only after the file is gone, so a failed
                 * delete stays queued for the next cleanup.
                 */
                dao.clearPendingDeletion(record.id)
            } catch (e: IOException) {
                // keep going; the failure is reported once every record was tried
                failed = true
            }
        }
        // Raised only after every record was tried, so one bad file never blocks the others.
        if (failed) throw IOException("Encrypted files still awaiting deletion")
    }

    /**
     * After rows were deleted under the lock: removes the queued files. The rows are already gone, so this is best
     * effort; a file that can't be removed stays queued for cleanup or a retry.
     */
    internal suspend fun reload() {
        try {
            deleteStaleFiles()
        } catch (e: IOException) {
        }
    }

    suspend fun cleanup() {
        runInScope { deleteStaleFiles() }
        // Runs only if deleteStaleFiles did not throw, and takes the lock separately, so other
        // store calls can run between the two steps.
        onComplete?.let { completion -> runInScope { completion.onFinished() } }
    }

    internal suspend fun <T> runInScope(block: suspend CoroutineScope.() -> T): T {
        // The mutex serialises every write and cleanup on the IO dispatcher, so no two DAO changes
        // from this store interleave.
        val result = withContext(dispatcher) { mutex.withLock { block() } }
        return result
    }

    internal fun buildPath(id: String, slot: Int, kind: String): String =
        "sound-assistant/pcm-v1/$id/$slot/$kind"

    companion object {
        /** reload as SuspendBlock 4 calls it: the store and the caller's continuation. */
        internal fun reload(store: SampleStore, continuation: Continuation<Any?>): Any? =
            suspend { store.reload() }.startCoroutineUninterceptedOrReturn(continuation)
    }
}
