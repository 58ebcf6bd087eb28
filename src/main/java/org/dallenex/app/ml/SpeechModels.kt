/*
 * Installs, checks and loads per-language Vosk speech models described by a JSON manifest.
 * Installation streams a zip archive into a staging directory, verifying each file's size and
 * SHA-256 as well as the whole archive's hash, then renames the directory into place. A marker
 * file holding the archive hash is what later marks a pack as available. Loaded models live in
 * `loaded`, guarded by this instance's monitor, and callers borrow them through reference-counted
 * leases. A pack must be installed before `acquire`, which never installs one itself.
 */
package org.dallenex.app.ml

import android.content.Context
import org.json.JSONObject
import app.music.TextNormalizer
import app.speech.align.AppSpeechModelFiles
import app.speech.align.ModelEntry
import org.dallenex.domain.SpeechTarget
import com.sun.jna.Native
import org.vosk.LibVosk
import org.vosk.Model
import java.io.File
import java.security.DigestInputStream
import java.security.MessageDigest
import java.util.zip.ZipInputStream

class SpeechModels(private val files: SpeechModelFiles) {
    constructor(context: Context) : this(AppSpeechModelFiles(context, 1))

    private val loaded = linkedMapOf<String, ModelEntry>()

    /**
     * Parsed once on first use; its top-level keys must match the supported languages exactly,
     * with no extra or missing entries.
     */
    private val manifest: JSONObject by lazy {
        val text = files.readVoskManifest()
        val root = JSONObject(text)
        check(
            root.keys().asSequence().toSet() ==
                TextNormalizer.LANGUAGES.toSet(),
        )
        root
    }
    /**
     * Native binding used only by `phrase` to look up words in a loaded model's vocabulary.
     */
    private val vocabulary: VoskVocabulary by lazy { Native.load("vosk", VoskVocabulary::class.java) }


    /**
     * Creates the directory when it is missing; throws if it neither exists nor can be made.
     */
    fun ensureDirectory(): File = files.directory.also {
        check(it.isDirectory || it.mkdirs())
    }

    @Synchronized
    fun acquire(language: String): Lease {
        require(language in TextNormalizer.LANGUAGES)
        loaded[language]?.let { entry ->
            entry.users++
            return Lease(entry.model, language)
        }
        check(loaded.size < SPEECH_PACK_LIMIT) { "Speech language limit" }
        check(files.headroomBytes() >= MODEL_HEADROOM_BYTES) {
            "Insufficient memory for speech model"
        }
        // Passing no archive means this only returns the directory of an installed pack; otherwise
        // it throws "Speech language pack required".
        val directory = unpackLanguage(language, null, {})
        LibVosk.vosk_set_log_level(-1)
        val model = Model(directory.absolutePath)
        loaded[language] = ModelEntry(model)
        return Lease(model, language)
    }

    inner class Lease internal constructor(
        val model: Model,
        val language: String,
    ) : AutoCloseable {
        /**
         * Makes `close` idempotent, so each lease lowers the user count at most once.
         */
        private var closed = false
        override fun close() {
            synchronized(this@SpeechModels) {
                if (closed) return
                closed = true
                val entry = checkNotNull(loaded[language])
                // The model is closed only when its last lease is released, and only after it has
                // been removed from `loaded`.
                if (--entry.users != 0) return
                loaded.remove(language)
                entry.model.close()
            }
        }

        /**
         * Each word is tried as written, then in its `foldYoToYe` form, and a non-negative lookup
         * result counts as a hit. The `return null` leaves `phrase` itself, so a single unknown
         * word makes the whole result null. Accepted words are joined with single spaces.
         */
        fun phrase(target: SpeechTarget): String? {
            check(!closed && target.language == language)
            return TextNormalizer.splitWords(target.text).map {
                when {
                    vocabulary.vosk_model_find_word(model.pointer, it) >= 0 -> it
                    vocabulary.vosk_model_find_word(
                        model.pointer,
                        TextNormalizer.foldYoToYe(it),
                    ) >= 0 -> TextNormalizer.foldYoToYe(it)
                    else -> return null
                }
            }.joinToString(" ")
        }

        fun supports(target: SpeechTarget): Boolean = phrase(target) != null
    }

    @Synchronized
    fun availableCount(): Int = TextNormalizer.LANGUAGES.count {
        isAvailable(it)
    }

    /**
     * Within this class it is called only while the instance lock is held. When the pack is
     * already available, it returns the target at once and the archive is never read.
     */
    fun unpackLanguage(
        language: String,
        archive: File?,
        checkCancelled: () -> Unit,
    ): File {
        val spec = manifest.getJSONObject(language)
        val target = File(ensureDirectory(), language)
        val entries = spec.getJSONObject("files")
        if (!isAvailable(language)) {
            checkNotNull(archive) { "Speech language pack required" }
            check(language !in loaded)
            // A target left without a valid marker is deleted before the limit check, so it
            // doesn't count toward the three-pack cap.
            if (target.exists()) check(target.deleteRecursively())
            check(availableCount() < SPEECH_PACK_LIMIT) { "Speech pack limit" }
            check(archive.length() == spec.getLong("bytes"))
            // Requires room for the unpacked size plus 64 MiB; for example, 40 MiB unpacked needs
            // 104 MiB free.
            check(
                ensureDirectory().usableSpace >=
                    spec.getLong("unpacked_bytes") + DISK_HEADROOM_BYTES,
            ) { "Insufficient model storage" }
            // Files are written to the staging directory, so the final directory appears only
            // through the rename after full verification.
            val partial = File(ensureDirectory(), "$language.partial")
            if (partial.exists()) check(partial.deleteRecursively())
            check(partial.mkdir())
            try {
                // This digest covers the whole archive stream, separately from the per-file
                // digests below.
                val digest = MessageDigest.getInstance("SHA-256")
                val seen = linkedSetOf<String>()
                var verifiedBytes = 0L
                archive.inputStream().use { input ->
                    DigestInputStream(input, digest).use { hashed ->
                        ZipInputStream(hashed).use { zip ->
                            val buffer = ByteArray(32 * 1024)
                            while (true) {
                                checkCancelled()
                                val entry = zip.nextEntry ?: break
                                if (entry.isDirectory) continue
                                // Every file must sit under the manifest id's folder, be listed in
                                // the manifest, and appear only once.
                                val prefix = "${spec.getString("id")}/"
                                check(entry.name.startsWith(prefix))
                                val relativePath = entry.name.removePrefix(prefix)
                                check(
                                    entries.has(relativePath) &&
                                        seen.add(relativePath),
                                )
                                val output = File(partial, relativePath)
                                // The resolved path must stay inside the staging directory, so
                                // entry names such as "../x" are rejected.
                                check(
                                    output.canonicalPath.startsWith(
                                        partial.canonicalPath + File.separator,
                                    ),
                                )
                                val parent = output.parentFile
                                check(parent.isDirectory || parent.mkdirs())
                                val item = entries.getJSONObject(relativePath)
                                val actual = MessageDigest.getInstance("SHA-256")
                                var read = 0L
                                output.outputStream().use { stream ->
                                    while (true) {
                                        checkCancelled()
                                        val count = zip.read(buffer)
                                        if (count < 0) break
                                        read += count
                                        verifiedBytes += count
                                        // Stops as soon as a file or the running total goes past
                                        // its manifest size, instead of writing oversized data
                                        // first.
                                        check(read <= item.getLong("bytes") &&
                                            verifiedBytes <=
                                                spec.getLong("unpacked_bytes"))
                                        actual.update(buffer, 0, count)
                                        stream.write(buffer, 0, count)
                                    }
                                    // Flushes the file to storage before the later rename
                                    // publishes it.
                                    stream.fd.sync()
                                }
                                check(read == item.getLong("bytes"))
                                check(
                                    actual.digest().joinToString("") { "%02x".format(it) } ==
                                        item.getString("sha256"),
                                )
                            }
                            // Drain the rest of the archive so the digest covers the whole file.
                            while (hashed.read(buffer) >= 0) {
                                checkCancelled()
                            }
                        }
                    }
                }
                // The total written must equal the manifest sum and every listed file must have
                // been seen; the archive hash is checked only after the drain above.
                check(seen.size == entries.length() &&
                    verifiedBytes == spec.getLong("unpacked_bytes"))
                check(
                    digest.digest().joinToString("") { "%02x".format(it) } ==
                        spec.getString("sha256"),
                )
                // Written last, this marker is what `isAvailable` checks against the archive hash.
                File(partial, ".verified").writeText(spec.getString("sha256"))
                check(partial.renameTo(target))
            } catch (error: Throwable) {
                if (partial.exists()) partial.deleteRecursively()
                throw error
            }
            if (partial.exists()) partial.deleteRecursively()
        }
        return target
    }

    @Synchronized
    fun clearInterrupted() {
        TextNormalizer.LANGUAGES.forEach {
            val partial = File(ensureDirectory(), "$it.partial")
            // Checks that the staging path resolves directly inside the model directory before
            // deleting it.
            check(partial.canonicalFile.parentFile == ensureDirectory().canonicalFile)
            if (partial.exists()) check(partial.deleteRecursively())
        }
    }

    fun install(
        language: String,
        archive: File,
        checkCancelled: () -> Unit = { },
    ) {
        // Holds the lock across the whole unpack; if the pack is already installed, the archive is
        // ignored.
        synchronized(this) {
            require(language in TextNormalizer.LANGUAGES)
            unpackLanguage(language, archive, checkCancelled)
        }
    }

    @Synchronized
    fun isAvailable(language: String): Boolean {
        require(language in TextNormalizer.LANGUAGES)
        val spec = manifest.getJSONObject(language)
        val target = File(ensureDirectory(), language)
        val marker = File(target, ".verified")
        val entries = spec.getJSONObject("files")
        return marker.isFile &&
            marker.readText() == spec.getString("sha256") &&
            entries.keys().asSequence().all {
                File(target, it).let { file ->
                    file.isFile &&
                        file.length() ==
                            entries.getJSONObject(it).getLong("bytes")
                }
            }
    }

    @Synchronized
    fun remove(language: String) {
        require(language in TextNormalizer.LANGUAGES)
        // A pack cannot be deleted while any lease still holds its model.
        check(language !in loaded) { "Speech model in use" }
        val target = File(ensureDirectory(), language)
        check(target.canonicalFile.parentFile ==
            ensureDirectory().canonicalFile)
        if (target.exists()) check(target.deleteRecursively())
    }

    @Synchronized
    fun specifications(): List<SpeechPackSpec> = TextNormalizer.LANGUAGES.map {
        val item = manifest.getJSONObject(it)
        SpeechPackSpec(
            it,
            item.getString("asset"),
            item.getLong("bytes"),
            item.getString("sha256"),
            item.getLong("unpacked_bytes"),
        )
    }

    private companion object {
        /**
         * This limit caps both loaded models in `acquire` and installed packs in `unpackLanguage`.
         */
        const val SPEECH_PACK_LIMIT = 3
        const val DISK_HEADROOM_BYTES = 64L * 1024L * 1024L
        const val MODEL_HEADROOM_BYTES = 256L * 1024L * 1024L
    }
}
