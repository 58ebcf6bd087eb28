/*
 * Captures microphone PCM continuously and feeds it, through PcmWindowFeeder, into fixed-size
 * windows of an AudioWindowBuffer that CapturedWindow hands to the caller's sink. captureAudio
 * takes the recording lock, checks the record permission, opens a started PcmInput session and
 * then polls it without blocking. Every validation interval it rechecks the permission, call mode,
 * client silencing and routed device, and any failed check aborts capture with
 * MicrophoneInterruptedException. The finally block zeroes the capture buffer, releases the
 * session and then the lock, so the lock is freed even if releasing the session throws.
 */
package org.dallenex.app.audio

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.media.AudioManager
import android.media.AudioRecord
import android.media.AudioRecordingConfiguration
import android.os.Build
import android.os.SystemClock
import kotlinx.coroutines.delay
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import org.dallenex.app.R
import permissions.PermissionChecker as Permissions
import app.audio.CapturedWindow
import app.listening.MicrophoneInterruptedException
import messages.ResourceMessage
import app.music.PcmWindowFeeder
import org.dallenex.app.sync.RecordingLock
import functions.Block as TaskSink
import org.dallenex.domain.AudioWindowBuffer

/**
 * Android AudioRecord-backed source. Reads raw PCM in a coroutine loop and feeds it
 * into a domain-layer window buffer.
 */
class ContinuousAudioSource(
    private val application: Application,
    private val recordingGuard: RecordingLock,
    private val windowSize: Int,
) {
    /**
     * The loop has no exit, so this returns only by throwing: on coroutine cancellation or on a
     * failed check.
     */
    suspend fun captureAudio(sink: TaskSink) {
        // The lock is taken outside the try, so a failed acquire throws without calling
        // recordingGuard.release.
        if (!recordingGuard.tryAcquire()) {
            throw MicrophoneInterruptedException(
                ResourceMessage(R.string.continuous_audio_source_01),
            )
        }

        // Both are declared outside the try so the finally block can clean up whatever was
        // created; if openStarted throws, release receives a null session.
        var session: PcmInput.Session? = null
        var captureBuffer: ShortArray? = null
        try {
            if (Permissions.check(
                    application,
                    Manifest.permission.RECORD_AUDIO
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                throw SecurityException("Microphone permission revoked")
            }

            session = PcmInput.INSTANCE.openStarted()
            val (audioRecord, sampleRate) = session
            // Holds a tenth of a second of samples, for example 1600 shorts at 16000 Hz.
            val buffer = ShortArray(sampleRate / 10)
            captureBuffer = buffer

            val audioManager = application.getSystemService(AudioManager::class.java)!!

            PcmWindowFeeder(sampleRate).use { feeder ->
                require(windowSize in 1..15_600)
                // Enough windows to span about 20480 samples (clamped to 2..8), plus two spare.
                val windowCapacity = ((windowSize + 20_479) / windowSize).coerceIn(2, 8) + 2
                // For windowSize 1024 the quotient is 21503 / 1024 = 20, clamped to 8, giving 10
                // windows; for 15600 it is 36079 / 15600 = 2, giving 4.
                AudioWindowBuffer(windowSize, windowCapacity).use { window ->
                    val capturedWindow = CapturedWindow(window, sink)
                    // All three timestamps start at the same instant, so validation runs on the
                    // first pass.
                    var lastReadAtMs = SystemClock.elapsedRealtime()
                    var bufferStartedAtMs = lastReadAtMs
                    var nextValidationAtMs = lastReadAtMs
                    var samplesRead = 0L
                    var knownRoutedDeviceId: Int? = null

                    while (true) {
                        // Full reads never suspend, so this is what lets cancellation stop a loop
                        // that is receiving steady data.
                        coroutineContext.ensureActive()
                        val now = SystemClock.elapsedRealtime()
                        if (now >= nextValidationAtMs) {
                            nextValidationAtMs = now + VALIDATION_INTERVAL_MS
                            if (Permissions.check(
                                    application,
                                    Manifest.permission.RECORD_AUDIO
                                ) != PackageManager.PERMISSION_GRANTED
                            ) {
                                throw SecurityException("Microphone permission revoked")
                            }
                            // A voice call or communication session takes over the microphone, so
                            // capture stops.
                            if (audioManager.mode == AudioManager.MODE_IN_CALL ||
                                audioManager.mode == AudioManager.MODE_IN_COMMUNICATION
                            ) {
                                throw MicrophoneInterruptedException(
                                    ResourceMessage(R.string.continuous_audio_source_03),
                                )
                            }
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                val configuration: AudioRecordingConfiguration? =
                                    audioRecord.activeRecordingConfiguration
                                // Silencing can only be detected from Android Q on; older versions
                                // skip this check.
                                if (configuration != null && configuration.isClientSilenced) {
                                    throw MicrophoneInterruptedException(
                                        ResourceMessage(R.string.continuous_audio_source_04),
                                    )
                                }
                            }
                            val routedDeviceId = audioRecord.routedDevice?.id
                            // The first non-null device id is remembered; a later different id, or
                            // a null after one was known, ends capture.
                            if (knownRoutedDeviceId != null && routedDeviceId != knownRoutedDeviceId) {
                                throw MicrophoneInterruptedException(
                                    ResourceMessage(R.string.continuous_audio_source_05),
                                )
                            }
                            if (routedDeviceId != null) {
                                knownRoutedDeviceId = routedDeviceId
                            }
                        }

                        val read = audioRecord.read(buffer, 0, buffer.size, AudioRecord.READ_NON_BLOCKING)
                        val readAtMs = SystemClock.elapsedRealtime()
                        // lastReadAtMs advances only after non-empty reads, so zero-length reads
                        // that keep coming for more than 2000 ms count as a stall.
                        if (read < 0 || readAtMs - lastReadAtMs > STALL_TIMEOUT_MS) {
                            throw MicrophoneInterruptedException(
                                ResourceMessage(R.string.continuous_audio_source_06),
                            )
                        }
                        if (read == 0) {
                            delay(EMPTY_READ_DELAY_MS)
                            continue
                        }

                        samplesRead += read.toLong()
                        // Compares elapsed wall time with the audio time actually delivered; at
                        // 16000 Hz, 128000 samples cover 8000 ms, so a gap above 2000 ms appears
                        // once more than 10000 ms have passed since capture began.
                        if (readAtMs - bufferStartedAtMs - samplesRead * 1000 / sampleRate > BUFFER_DISCONTINUITY_TIMEOUT_MS) {
                            throw MicrophoneInterruptedException(
                                ResourceMessage(R.string.continuous_audio_source_07),
                            )
                        }
                        feeder.process(buffer, read, capturedWindow)
                        // Clears the samples once the feeder has consumed them, so captured audio
                        // does not stay in memory between reads.
                        buffer.fill(0)

                        // A short read means the recorder had no more data queued, so the loop
                        // waits before polling again.
                        if (read < buffer.size) {
                            delay(EMPTY_READ_DELAY_MS)
                        }
                        lastReadAtMs = readAtMs
                    }
                }
            }
        } catch (e: SecurityException) {
            // Permission failures, whether from the checks above or from the platform, become an
            // interruption with a user-facing message; the SecurityException is not kept as the
            // cause.
            throw MicrophoneInterruptedException(
                ResourceMessage(R.string.continuous_audio_source_08),
            )
        } finally {
            // Runs on every exit, including cancellation, so no samples remain in the buffer.
            captureBuffer?.fill(0)
            try {
                PcmInput.INSTANCE.release(session)
            } finally {
                recordingGuard.release(null)
            }
        }
    }

    private companion object {
        private const val VALIDATION_INTERVAL_MS = 250L
        private const val EMPTY_READ_DELAY_MS = 50L
        private const val STALL_TIMEOUT_MS = 2_000L
        private const val BUFFER_DISCONTINUITY_TIMEOUT_MS = 2_000L
    }
}

/** The name the app container builds the monitor's audio source by. */
typealias AudioCapture = ContinuousAudioSource
