package org.dallenex.app.ml

import android.os.SystemClock
import c4.HashCombiner
import app.speech.align.AudioFrame
import app.speech.align.SpeechQueueFullException
import app.speech.align.SpeechRuntime
import app.speech.align.ThrottleState
import org.dallenex.domain.RecognitionEvent
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicReference

/** Keeps CPU/native speech search off the microphone reader thread. */
class SpeechWindowWorker(
    private val engine: StreamingSpeech,
    private val runtime: SpeechRuntime,
) : AutoCloseable {
    constructor(engine: StreamingSpeech) : this(engine, SpeechRuntime.INSTANCE)

    /**
     * One buffer more than the queue limit, so a window can still be filled while the drain thread
     * holds another.
     */
    private val freeBuffers = ArrayDeque<FloatArray>(QUEUE_WINDOWS + 1).apply {
        repeat(QUEUE_WINDOWS + 1) { addLast(FloatArray(15600)) }
    }
    private val queue = ArrayDeque<AudioFrame>(QUEUE_WINDOWS)
    private val pendingEvents = ArrayDeque<RecognitionEvent>(3)
    /**
     * Newest windowEndMs delivered per slot; -1 lets the first event of each slot through.
     */
    private val lastEventMs = LongArray(3) { -1L }
    // Tracks the CPU duty cycle of native speech search.
    private val cpuBudget = ThrottleState()
    private val failure = AtomicReference<Throwable?>(null)
    private val executor = Executors.newSingleThreadExecutor { runnable ->
        Thread(runnable, "SpeechWindowWorker").apply {
            // An uncaught error on the drain thread is kept so the next accept or poll can report
            // it.
            setUncaughtExceptionHandler { _, thrown -> failure.compareAndSet(null, thrown) }
        }
    }

    // Set once close() has run; the engine is not fed or polled after that.
    @Volatile
    private var closed = false

    // True while a drain task owns the queue; that task then also releases the engine.
    private var drainScheduled = false
    /**
     * Guarded by the worker's lock; makes releasing the engine happen at most once whether close
     * or the drain task gets there first.
     */
    private var released = false
    @Volatile
    private var peakQueuedWindows = 0
    @Volatile
    private var maxBudgetWaitMs = 0L
    @Volatile
    private var maxNativeWallMs = 0L
    @Volatile
    private var maxNativeCpuMs = 0L
    @Volatile
    private var totalNativeCpuMs = 0L
    // Longest period an accepted window waited before native speech began.
    @Volatile
    private var maxQueueWaitMs = 0L

    fun getQueuedWindows(): Int = synchronized(this) { queue.size }
    fun getPeakQueuedWindows(): Int = peakQueuedWindows
    fun getMaxBudgetWaitMs(): Long = maxBudgetWaitMs
    fun getMaxNativeWallMs(): Long = maxNativeWallMs
    fun getMaxNativeCpuMs(): Long = maxNativeCpuMs
    fun getTotalNativeCpuMs(): Long = totalNativeCpuMs
    fun getMaxQueueWaitMs(): Long = maxQueueWaitMs

    // Returns the CPU limit currently in effect, in percent.
    fun getCpuLimitPercent(): Int {
        val nowMs = runtime.currentTimeMs()
        return synchronized(cpuBudget) {
            cpuBudget.refill(nowMs)
            // The higher limit applies only while the busy deadline set by onBacklog is still ahead
            // of the last update time.
            if (cpuBudget.lastMs < cpuBudget.boostUntilMs) ACTIVE_CPU_PERCENT else IDLE_CPU_PERCENT
        }
    }

    // Discards queued but unprocessed windows and returns their buffers to the pool.
    fun recycleQueuedWindows() {
        // Callers hold the worker's lock; close() is the only caller shown.
        while (queue.isNotEmpty()) {
            val window = queue.removeFirst()
            // Zeroed before reuse so audio from a discarded window does not stay in the pool.
            window.pcm.fill(0f)
            freeBuffers.addLast(window.pcm)
        }
        pendingEvents.clear()
    }

    @Synchronized
    override fun close() {
        closed = true
        recycleQueuedWindows()
        // Also wipes idle buffers, so no captured audio stays in memory after close.
        freeBuffers.forEach { it.fill(0f) }
        // A scheduled drain releases the engine itself once it sees the worker closed.
        if (!drainScheduled) releaseEngine()
        executor.shutdown()
    }

    private fun releaseEngine() {
        if (!released) {
            released = true
            try {
                HashCombiner.release(engine)
            } catch (thrown: Throwable) {
                // Keeps the first recorded cause; later calls report it.
                failure.compareAndSet(null, thrown)
            }
        }
        executor.shutdown()
    }

    private fun keepLatestPerSlot(events: List<RecognitionEvent>) {
        // Keeps only the newest event per sound slot.
        check(events.size <= 3)
        for (event in events) {
            // Slot ids start at 1, so id 1 maps to index 0; an id outside 1..3 throws.
            val slotIndex = event.slot.number - 1
            // Stale or repeated events with an end time no later than the last delivered one are
            // dropped.
            if (event.windowEndMs > lastEventMs[slotIndex]) {
                lastEventMs[slotIndex] = event.windowEndMs
                // Replaces the undelivered event of the same slot, so at most one per slot is
                // returned.
                pendingEvents.firstOrNull { it.slot == event.slot }?.let(pendingEvents::remove)
                pendingEvents.addLast(event)
            }
        }
        check(pendingEvents.size <= 3)
    }

    /** Collects the events the engine produced since the last call. */
    @Synchronized
    fun poll(runForMs: Long = 0): List<RecognitionEvent> {
        // A recorded failure takes priority over the closed check so its cause is surfaced.
        failure.get()?.let { throw IllegalStateException("Speech search interrupted", it) }
        check(!closed)
        require(runForMs >= 0)
        // The caller's run time is charged to the budget before the busy state is refreshed.
        cpuBudget.spend(runtime.currentTimeMs(), runForMs)
        cpuBudget.onBacklog(queue.size, runtime.currentTimeMs())
        keepLatestPerSlot(engine.poll())
        return pendingEvents.toList().also { pendingEvents.clear() }
    }

    /** Copies one fixed window and queues it for later native search. */
    @Synchronized
    @JvmOverloads
    fun accept(
        pcm: FloatArray,
        endMs: Long,
        hop: Int,
        runForMs: Long = 0,
    ): List<RecognitionEvent> {
        failure.get()?.let { throw IllegalStateException("Speech search interrupted", it) }
        check(!closed)
        // Every window is exactly 15600 samples, the size of each pooled buffer.
        require(pcm.size == 15600 && endMs >= 0)
        require(hop in 1..pcm.size)
        require(runForMs >= 0)
        cpuBudget.spend(runtime.currentTimeMs(), runForMs)
        // Rejects rather than blocks, so the microphone reader never waits on native search.
        if (queue.size >= QUEUE_WINDOWS || freeBuffers.isEmpty()) {
            throw SpeechQueueFullException("Speech audio queue reached its fixed limit")
        }
        val copy = freeBuffers.removeFirst().also {
            // Copied so the caller can reuse its array while the window waits in the queue.
            pcm.copyInto(it)
        }
        // The queued time lets the drain thread measure how long the window waited.
        queue.addLast(AudioFrame(copy, endMs, hop, runtime.currentTimeMs()))
        cpuBudget.onBacklog(queue.size, runtime.currentTimeMs())
        peakQueuedWindows = maxOf(peakQueuedWindows, queue.size)
        // Only one drain task runs at a time; it keeps running until the queue is empty.
        if (!drainScheduled) {
            drainScheduled = true
            executor.execute { drainQueuedWindows() }
        }
        keepLatestPerSlot(engine.poll())
        return pendingEvents.toList().also { pendingEvents.clear() }
    }

    private fun drainQueuedWindows() {
        try {
            while (true) {
                val window = synchronized(this) {
                    if (closed) {
                        drainScheduled = false
                        // The drain task owns the engine while scheduled, so it must release it
                        // here for close().
                        releaseEngine()
                        return
                    }
                    if (queue.isEmpty()) {
                        drainScheduled = false
                        return
                    }
                    queue.removeFirst()
                }
                // The native call runs outside the lock so accept and poll are not held up by
                // search.
                val startedAtMs = runtime.currentTimeMs()
                maxQueueWaitMs = maxOf(maxQueueWaitMs, startedAtMs - window.queuedAtMs)
                // Thread CPU time shows how much of the wall time native search really used.
                val cpuStartedAtMs = SystemClock.currentThreadTimeMillis()
                val events = engine.accept(window.pcm, window.endMs, window.hop)
                val cpuMs = SystemClock.currentThreadTimeMillis() - cpuStartedAtMs
                maxNativeWallMs = maxOf(maxNativeWallMs, runtime.currentTimeMs() - startedAtMs)
                maxNativeCpuMs = maxOf(maxNativeCpuMs, cpuMs)
                // Only the drain thread writes these stats; other threads read them through
                // volatile fields.
                totalNativeCpuMs += cpuMs
                synchronized(this) {
                    keepLatestPerSlot(events)
                    window.pcm.fill(0f)
                    freeBuffers.addLast(window.pcm)
                    cpuBudget.onBacklog(queue.size, runtime.currentTimeMs())
                }
            }
        } catch (thrown: Throwable) {
            // Later calls report the failure; close() then releases the engine.
            failure.compareAndSet(null, thrown)
            synchronized(this) {
                // Clearing the flag lets close() release the engine itself.
                drainScheduled = false
            }
        }
    }

    private companion object {
        private const val QUEUE_WINDOWS = 8
        private const val IDLE_CPU_PERCENT = 50
        private const val ACTIVE_CPU_PERCENT = 80
    }
}
