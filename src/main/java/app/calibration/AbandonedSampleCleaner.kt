/*
 * Reconciles the sample directory with the database. It deletes leftover .tmp writes, marks each
 * remaining id-named file that the database lacks as pending deletion, clears pending marks for
 * ids the database still holds, and then calls deleteStaleFiles. AbandonedSampleCleaner wraps this
 * routine as a suspend block that takes a scope.
 */
package app.calibration

import java.io.File
import java.io.IOException
import java.nio.file.Files
import java.util.UUID

internal suspend fun SampleStore.cleanAbandonedSamples() {
    if ((fileDeleter.target as File).exists()) {
        val files = (fileDeleter.target as File).listFiles() ?: throw IOException("Cannot read sample directory")
        for (file in files) {
            if (file.extension == "tmp") {
                // UUID.fromString also accepts non-canonical spellings such as uppercase hex, so
                // the lowercase round-trip must equal the name exactly; any other name yields
                // null, and the file is left alone.
                val parsed = runCatching { UUID.fromString(file.nameWithoutExtension).toString() }.getOrNull()
                // Only regular files named by a sample id count as abandoned writes.
                if (parsed == file.nameWithoutExtension && file.isFile && !Files.isSymbolicLink(file.toPath()) && !file.delete()) {
                    throw IOException("Could not remove abandoned sample write")
                }
            }
        }
    }
    val validSamples = dao.selectSampleIds().toSet()
    // The directory is listed again after the .tmp pass, so only files that survived it and carry
    // a canonical id are counted.
    val storedSamples = if (!(fileDeleter.target as File).exists()) emptySet() else ((fileDeleter.target as File).listFiles() ?: throw IOException("Cannot read sample directory")).filter { it.extension in setOf("sap", "tmp") }.mapNotNull { file -> runCatching { UUID.fromString(file.nameWithoutExtension).toString().takeIf { it == file.nameWithoutExtension } }.getOrNull() }.toSet()
    (storedSamples - validSamples).forEach { dao.insertPendingDeletion(SampleId(it)) }
    dao.selectPendingDeletions().filter { it.id in validSamples }.forEach { dao.clearPendingDeletion(it.id) }
    deleteStaleFiles()
}

/** cleanAbandonedSamples as a block for SampleStore.runInScope (LaunchBlock 1, the deletions' retry). */
class AbandonedSampleCleaner(private val store: SampleStore) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is not used; the call goes straight to the store.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = store.cleanAbandonedSamples()
}
