/*
 * Opens an HTTPS connection for a speech archive, then streams the archive to an output while
 * enforcing its declared size and SHA-256 hash. connect checks the spec and URL and returns an
 * unconnected connection. The caller then passes the response stream and the same spec to copy.
 * copy reports whole-percent progress and lets the caller abort between reads.
 */
package org.dallenex.app.ml

import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URI
import java.security.MessageDigest

object ModelDownload {
    const val MAX_ARCHIVE_BYTES = 50_000_000L
    const val BUFFER_BYTES = 64 * 1024

    fun connect(spec: SpeechPackSpec): HttpURLConnection {
        // A size of at least 1 also keeps the percent division in copy from dividing by zero.
        require(spec.bytes in 1..MAX_ARCHIVE_BYTES)
        require(Regex("[0-9a-f]{64}").matches(spec.sha256))
        require(Regex("speech/[a-zA-Z0-9._-]+\\.zip").matches(spec.asset))
        val uri = URI(spec.url)
        // Only plain HTTPS requests to the model host are allowed.
        check(
            uri.scheme == "https" &&
                uri.host == "models.example" &&
                uri.userInfo == null &&
                uri.query == null
        )
        val connection = (uri.toURL().openConnection() as HttpURLConnection).apply {
            // A redirect is returned to the caller instead of being followed to a host not checked
            // above.
            instanceFollowRedirects = false
            connectTimeout = 15_000
            readTimeout = 8_000
            useCaches = false
            // Identity encoding keeps the counted and hashed bytes equal to the raw archive.
            setRequestProperty("Accept-Encoding", "identity")
        }
        return connection
    }

    fun copy(
        input: InputStream,
        output: OutputStream,
        spec: SpeechPackSpec,
        checkCancelled: () -> Unit = {},
        progress: (Int) -> Any? = {}
    ) {
        require(spec.bytes in 1..MAX_ARCHIVE_BYTES)
        val digest = MessageDigest.getInstance("SHA-256")
        val buffer = ByteArray(BUFFER_BYTES)
        var copied = 0L
        var ready = -1
        try {
            while (true) {
                checkCancelled()
                val read = input.read(buffer)
                if (read < 0) break
                copied += read
                // This runs before writing, so output never receives more than spec.bytes bytes.
                check(copied <= spec.bytes) { "Model download length limit" }
                digest.update(buffer, 0, read)
                output.write(buffer, 0, read)
                // For example, 25,000,000 of 50,000,000 bytes gives 50. Because ready starts at
                // -1, the first chunk always reports.
                val percent = (copied * 100 / spec.bytes).toInt()
                if (percent != ready) {
                    progress(percent)
                    ready = percent
                }
            }
            // A short stream or a wrong hash throws only after all the bytes were written, so the
            // caller must discard the output.
            check(
                copied == spec.bytes &&
                    digest.digest().joinToString("") { "%02x".format(it) } == spec.sha256
            ) {
                "Model download integrity mismatch"
            }
        } finally {
            // The buffer is zeroed on every exit, including when an exception is thrown.
            buffer.fill(0)
        }
    }
}
