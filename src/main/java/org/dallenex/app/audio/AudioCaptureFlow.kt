/*
 * Streams the states of a timed microphone capture as a cold flow. It reports listening, checks
 * the record-audio permission, takes the shared recording lock, then reads PCM blocks for ten
 * seconds and emits a level measurement for each block. Once the lock is taken, every exit
 * releases the session and then the lock in nested finally blocks, so a failure while releasing
 * the session still frees the lock. Errors end the flow with a failed state carrying a reason,
 * except cancellation, which is rethrown.
 */
package org.dallenex.app.audio

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.media.AudioRecord
import android.os.Build
import android.os.SystemClock
import buffers.wipe
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import levels.AudioAnalysis
import permissions.PermissionChecker
import app.audio.CaptureException
import app.audio.CaptureState
import app.audio.DisabledStatus
import app.audio.FailedState
import app.audio.FailureReason
import app.audio.ListeningStatus
import app.audio.RunningState
import kotlin.coroutines.cancellation.CancellationException
import org.dallenex.app.sync.RecordingLock

/**
 * Capture length; it is multiplied by 1000 to compare against elapsed milliseconds.
 */
private const val CALIBRATION_SECONDS = 10

class AudioCaptureFlow(
    private val context: Application,
    private val captureMutex: RecordingLock,
) {

    fun capture(): Flow<CaptureState> = flow {
        emit(ListeningStatus)
        if (PermissionChecker.check(context, Manifest.permission.RECORD_AUDIO) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            emit(FailedState(FailureReason.PERMISSION))
            return@flow
        }
        // The lock is taken only after the permission check passes, so a denied permission never
        // holds it.
        if (!captureMutex.tryAcquire()) {
            emit(FailedState(FailureReason.UNAVAILABLE))
            return@flow
        }
        // Declared outside the try so the finally block can release it; if opening throws, release
        // receives null.
        var session: PcmInput.Session? = null
        try {
            session = PcmInput.INSTANCE.openStarted()
            val (recorder, rate) = session
            currentCoroutineContext().ensureActive()
            // One tenth of the sample rate, e.g. 4410 shorts at 44100.
            val buffer = ShortArray(rate / 10)
            val start = SystemClock.elapsedRealtime()
            try {
                while (SystemClock.elapsedRealtime() - start < CALIBRATION_SECONDS * 1000L) {
                    // Cancellation is checked around each blocking read, because the read itself
                    // does not check coroutine cancellation.
                    currentCoroutineContext().ensureActive()
                    val read = recorder.read(buffer, 0, buffer.size, AudioRecord.READ_BLOCKING)
                    currentCoroutineContext().ensureActive()
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                        recorder.activeRecordingConfiguration?.isClientSilenced == true
                    ) {
                        emit(FailedState(FailureReason.SILENCED))
                        return@flow
                    }
                    // A zero or negative result from read ends the capture.
                    if (read <= 0) {
                        emit(FailedState(FailureReason.READ_ERROR))
                        return@flow
                    }
                    emit(RunningState(AudioAnalysis.measure(buffer, read), rate))
                }
            } finally {
                // Runs on every exit from the loop, including the early returns.
                wipe(buffer)
            }
            // Reached only when the full ten seconds complete.
            emit(DisabledStatus)
        } catch (e: CancellationException) {
            // CancellationException is an IllegalStateException; let it propagate.
            throw e
        } catch (e: CaptureException) {
            emit(FailedState(e.reason))
        } catch (_: SecurityException) {
            emit(FailedState(FailureReason.PERMISSION))
        } catch (_: IllegalStateException) {
            emit(FailedState(FailureReason.UNAVAILABLE))
        } catch (_: IllegalArgumentException) {
            emit(FailedState(FailureReason.UNAVAILABLE))
        } finally {
            try {
                PcmInput.INSTANCE.release(session)
            } finally {
                captureMutex.release(null)
            }
        }
    }
}
