/*
 * Exposes the window worker's getter methods as Kotlin properties, and the voice processor's
 * pending clips through its f field. Each property is read afresh on every access, so a value
 * reflects the moment it's read, not a stored snapshot.
 */
package app.listening

import app.speech.align.VoiceProcessor
import org.dallenex.app.ml.SpeechWindowWorker

// The window worker's counters and the phrase detector's queue as properties, the form RecognitionFrameJob reads.
internal val SpeechWindowWorker.queuedWindows get() = getQueuedWindows()
internal val SpeechWindowWorker.peakQueuedWindows get() = getPeakQueuedWindows()
internal val SpeechWindowWorker.maxBudgetWaitMs get() = getMaxBudgetWaitMs()
internal val SpeechWindowWorker.maxNativeWallMs get() = getMaxNativeWallMs()
internal val SpeechWindowWorker.maxNativeCpuMs get() = getMaxNativeCpuMs()
internal val SpeechWindowWorker.maxQueueWaitMs get() = getMaxQueueWaitMs()
internal val SpeechWindowWorker.cpuLimitPercent get() = getCpuLimitPercent()
internal val VoiceProcessor.pending get() = pendingClips.f
