package app.calibration

import app.data.CheckedReference
import app.music.ProfileDetails
import app.music.SampleRole
import app.tasks.DeleteCommand
import app.tasks.ExpiryTrigger
import app.tasks.SpeechMatcherFlow
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.dallenex.domain.CapturedSample
import org.dallenex.domain.SoundSlot
import java.io.IOException

class SampleStore(
    private val dao: CalibrationDao,
    private val fileDeleter: SampleFileDeleter,
    private val onComplete: SampleFileDeleter? = null,
) {
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
    private val mutex = Mutex()
    val cleanupFlow = SpeechMatcherFlow(
        queryFlow = CheckedReference(
            reference = dao.database,
            requestFlow = true,
            tableNames = arrayOf("samples", "calibrations", "profiles"),
            queryBlock = ExpiryTrigger(7, dao),
        ),
        chooser = CheckedReference(
            reference = dao.database,
            requestFlow = false,
            tableNames = arrayOf("file_deletions"),
            queryBlock = DeleteCommand(23),
        ),
        matcher = Transaction(3, null, 0),
    )

    suspend fun saveSample(slot: SoundSlot, sample: CapturedSample) {
        runInScope { dao.replaceSample(slot, sample) }
    }

    suspend fun loadSample(key: String): CapturedSample {
        var loaded: CapturedSample? = null
        try {
            withContext(dispatcher) {
                // A missing slot leaves loaded null, so checkNotNull below throws instead of
                // returning an empty sample.
                val entity = dao.loadSlot(key) ?: return@withContext
                var decrypted: DecryptedAudio? = null
                // If building the sample fails after decryption, the decrypted buffer is closed
                // here, since no CapturedSample yet owns it.
                loaded = try {
                    decrypted = fileDeleter.readDecrypted(entity.encryptedPath)
                    CapturedSample(
                        pcm16Le = decrypted.pcm16Le,
                        sampleRateHz = entity.sampleRateHz,
                        channelCount = entity.channelCount,
                        framesCaptured = entity.framesCaptured,
                    )
                } catch (e: Throwable) {
                    decrypted?.close()
                    throw e
                }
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
        runInScope { dao.saveProfile(slot, profile) }
    }

    suspend fun saveSampleTo(slot: SoundSlot, sampleRole: SampleRole, sample: CapturedSample) {
        runInScope { dao.replaceSample(slot, sampleRole, sample) }
    }

    private suspend fun deleteStaleFiles() {
        val records = deleteCompletedStaleSlots(dao.database, DeleteCommand(22), true, false)
        var failed = false
        records.forEach { record ->
            try {
                fileDeleter.deleteSample(record.encryptedPath)
                /**
                 * The pending-deletion row is cleared only after the file is gone, so a failed
                 * delete stays queued for the next cleanup.
                 */
                dao.clearPendingDeletion(record.encryptedPath)
            } catch (e: IOException) {
                // keep going; the failure is reported once every record was tried
                failed = true
            }
        }
        // Raised only after every record was tried, so one bad file never blocks the others.
        if (failed) throw IOException("Encrypted files still awaiting deletion")
    }

    suspend fun cleanup() {
        runInScope { deleteStaleFiles() }
        // Runs only if deleteStaleFiles did not throw, and takes the lock separately, so other
        // store calls can run between the two steps.
        onComplete?.let { completion -> runInScope { completion.onFinished() } }
    }

    private suspend fun <T> runInScope(block: suspend CoroutineScope.() -> T): T {
        // The mutex serialises every write and cleanup on the IO dispatcher, so no two DAO changes
        // from this store interleave.
        val result = withContext(dispatcher) { mutex.withLock { block() } }
        return result
    }

    private fun buildPath(participantId: String, version: Int, file: String): String =
        "sound-assistant/pcm-v1/$participantId/$version/$file"
}
