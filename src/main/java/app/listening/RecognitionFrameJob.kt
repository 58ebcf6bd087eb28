/*
 * Handles each recognised audio frame for the monitor service. It copies counters from the
 * session's window worker and phrase detector into the service's diagnostic fields. Once a second
 * it confirms that the monitor notification can still start. It logs a LISTENING status after an
 * interruption and passes the frame to the alert pipeline. When the frame's event matches a slot,
 * it raises an alert and records the outcome. The frame is then forwarded to the monitor with the
 * matched sound name. The per-frame fields are overwritten on each call, so one instance must not
 * handle two frames at once.
 */
package app.listening

import android.os.SystemClock
import app.calibration.SoundProfile
import app.calibration.SoundEventEntity
import messages.ResourceMessage
import org.dallenex.app.R
import org.dallenex.app.ml.NativeExampleAlignmentFactory
import org.dallenex.app.monitor.MonitorService
import org.dallenex.domain.RecognitionEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

class RecognitionFrameJob(
    private val service: MonitorService,
    private val session: RecognitionSession,
    private val throttle: ThrottleState,
    private val windowState: FlagHolder,
    private val scope: CoroutineScope,
    private val sessionToken: Long,
    private val slots: ArrayList<SoundProfile>,
) {
    private var audioEndMs: Long = 0L
    private var processingMs: Long = 0L
    private var event: RecognitionEvent? = null
    private var nowMs: Long = 0L
    private var matched: SoundProfile? = null

    /**
     * Handles one recognised audio frame: refreshes the service's diagnostics, reports resumed
     * listening and records alerts for the matching slot.
     */
    suspend operator fun invoke(audioEndMs: Long, processingMs: Long, event: RecognitionEvent?) {
        this.audioEndMs = audioEndMs
        this.processingMs = processingMs
        this.event = event
        // One clock reading serves both the service's last-frame time and the once-a-second
        // throttle below.
        nowMs = SystemClock.elapsedRealtime()
        service.lastFrameElapsedMs = nowMs
        // A missing window worker or phrase detector makes each of its counters read as zero.
        service.queuedWindows = session.windowWorker?.queuedWindows ?: 0
        service.peakQueuedWindows = session.windowWorker?.peakQueuedWindows ?: 0
        service.maxBudgetWaitMs = session.windowWorker?.maxBudgetWaitMs ?: 0L
        service.maxNativeWallMs = session.windowWorker?.maxNativeWallMs ?: 0L
        service.maxNativeCpuMs = session.windowWorker?.maxNativeCpuMs ?: 0L
        service.maxQueueWaitMs = session.windowWorker?.maxQueueWaitMs ?: 0L
        service.cpuLimitPercent = session.windowWorker?.cpuLimitPercent ?: 0
        service.windowStart = session.windowStart
        service.windowEnd = session.windowEnd
        service.lastEventTime = session.lastEventTime
        service.eventTime = session.eventTime + (session.phraseDetector?.lastInferenceMs ?: 0L)
        // The drop count is read while holding the detector's own lock, so it matches the
        // detector's writes.
        service.frames = session.phraseDetector?.let { detector -> synchronized(detector) { detector.dropCount } } ?: 0
        service.pendingFrames = session.phraseDetector?.pending ?: 0
        service.recycledBuffers = session.phraseDetector?.history ?: 0L
        service.failedBuffers = session.phraseDetector?.failure ?: 0L
        service.throttledBuffers = session.phraseDetector?.throttle ?: 0L
        service.idleBuffers = if (session.phraseDetector != null) 512_000 else 0
        service.kernels = if (session.streamingRecognition != null) NativeExampleAlignmentFactory.INSTANCE.allocatedKernels else 0
        service.bytes = if (session.streamingRecognition != null) NativeExampleAlignmentFactory.INSTANCE.allocatedBytes else 0L
        service.alertCount = session.musicCount
        service.matchedCount = session.exampleCount
        service.offsetMs = session.offset
        // Checks at most once a second that the monitor notification can still be shown.
        if (nowMs - throttle.lastEnqueue >= 1_000L) {
            if (!service.container.monitorNotifications.canStart()) {
                throw MicrophoneInterruptedException(ResourceMessage(R.string.monitor_service_14), 6)
            }
            // The time is stored only after the check passes; a failed check throws an
            // AUDIO_INTERRUPTED interruption.
            throttle.lastEnqueue = nowMs
        }
        // After an interruption, the first frame that arrives logs a LISTENING status and clears
        // the interruption notice. The flag is reset only at the end, so if the insert or a
        // notification call throws, the next frame tries again.
        if (windowState.interrupted) {
            service.interrupted = true
            service.container.statusDao.recordStatus(SoundEventEntity(
                slotId = null,
                soundName = "",
                eventTimeMs = System.currentTimeMillis(),
                windowStartMs = audioEndMs,
                windowEndMs = processingMs,
                outcome = "NOT_APPLICABLE",
                status = "LISTENING",
            ))
            // If the scope was cancelled during the database write, this stops before any
            // notification is changed.
            scope.ensureActive()
            service.container.monitorNotifications.clearInterruption()
            service.container.monitorNotifications.update(ResourceMessage(R.string.monitor_service_16))
            windowState.interrupted = false
        }
        service.container.alerts.observeAudio(audioEndMs, session.frameCounter, sessionToken)
        // single() throws when no slot, or more than one slot, carries the event's slot, and the
        // exception leaves invoke. With no event, matched becomes null, so an earlier match never
        // carries over.
        matched = event?.let { recognised -> slots.single { it.slot == recognised.slot } }
        matched?.let { profile ->
                scope.ensureActive()
                val recognised = checkNotNull(event)
                // The alert pipeline decides the outcome from the episode's start and end times
                // and the session token; the values passed here come from the matched profile's
                // details.
                val outcome = service.container.alerts.detected(
                    slot = profile.slot,
                    name = profile.details.name,
                    color = profile.details.alertColor,
                    episodeEndMs = recognised.windowEndMs,
                    sessionToken = sessionToken,
                    episodeStartMs = recognised.occurrenceStartMs,
                    vibration = profile.details.vibration,
                )
                // Outcomes of ACKNOWLEDGED_EPISODE, PENDING_ACK or STOPPED are not written to the
                // status log; any other outcome is stored with the similarity score.
                if (outcome !in setOf("ACKNOWLEDGED_EPISODE", "PENDING_ACK", "STOPPED")) service.container.statusDao.recordStatus(SoundEventEntity(
                        slotId = profile.slot.number,
                        soundName = profile.details.name,
                        eventTimeMs = System.currentTimeMillis(),
                        windowStartMs = recognised.windowEndMs,
                        windowEndMs = processingMs,
                        outcome = outcome,
                        score = recognised.similarity,
                    ))
            }
    // This runs for every frame. The name is null when nothing matched.
    service.container.monitor.frame(audioEndMs, processingMs, matched?.details?.name)
    }
}
