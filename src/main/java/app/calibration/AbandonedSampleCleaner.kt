package app.calibration

import java.io.IOException
import java.nio.file.Files
import java.util.UUID

internal suspend fun SampleStore.cleanAbandonedSamples() {
    if (fileDeleter.target.exists()) {
        val files = fileDeleter.target.listFiles() ?: throw IOException("Cannot read sample directory")
        for (file in files) {
            if (file.extension == "tmp") {
                // Converting back to a string keeps only names already in canonical UUID form.
                val parsed = runCatching { UUID.fromString(file.nameWithoutExtension).toString() }.getOrNull()
                // Only regular files named by a sample id count as abandoned writes.
                if (parsed == file.nameWithoutExtension && file.isFile && !Files.isSymbolicLink(file.toPath()) && !file.delete()) {
                    throw IOException("Could not remove abandoned sample write")
                }
            }
        }
    }
    val validSamples = dao.selectSampleSlots().toSet()
    val storedSamples = if (!fileDeleter.target.exists()) emptySet() else (fileDeleter.target.listFiles() ?: throw IOException("Cannot read sample directory")).filter { it.extension in setOf("sap", "tmp") }.mapNotNull { file -> runCatching { UUID.fromString(file.nameWithoutExtension).toString().takeIf { it == file.nameWithoutExtension } }.getOrNull() }.toSet()
    (storedSamples - validSamples).forEach { dao.insertSample(SampleId(it)) }
    // Orphan records whose id still belongs to a stored slot are dropped, so their files are kept.
    dao.selectOrphanedSamples().filter { it.id in validSamples }.forEach { dao.deleteBySlot(it.id) }
    deleteStaleFiles()
}
