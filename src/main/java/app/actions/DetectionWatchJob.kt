/*
 * Runs two coroutine bodies in one resumable object, chosen by mode. Mode 0 takes the SpeechClock
 * out of a Holder, emits Watch or Unwatch for it according to enabled, and empties the holder.
 * Mode 1, when enabled, runs a Guard over a PendingDetection and a View each time the
 * LifecycleOwner reaches STARTED. invoke starts a fresh copy made by create, label records the
 * resume point, and owner keeps the Holder across mode 0's suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.actions

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.interaction.Sink
import app.interaction.SpeechClock
import app.interaction.Unwatch
import app.interaction.Watch
import app.state.Holder
import app.ui.screens.Guard
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import org.dallenex.app.monitor.PendingDetection

/**
 * Suspend block shared by two coroutines; [mode] selects which body runs.
 */
class DetectionWatchJob : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Set to 0 or 1 by the constructor that is used; create treats every value other than 0 as
     * mode 1.
     */
    val mode: Int
    /**
     * Holds the LifecycleOwner in mode 1. In mode 0 it is set to the Holder just before emitting,
     * so that step 1 can reach it.
     */
    var owner: Any? = null
    /**
     * Holds a Holder in mode 0 and a PendingDetection in mode 1.
     */
    val holder: Any?
    val sink: Any?
    val enabled: Boolean
    /**
     * Resume point of the current body: 0 on entry and 1 after a suspension; any other value
     * throws.
     */
    var label = 0

    constructor(
        holder: Holder?,
        enabled: Boolean,
        sink: Sink?,
        continuation: Continuation<Any?>?,
    ) : super(2, continuation) {
        mode = 0
        this.holder = holder
        this.enabled = enabled
        this.sink = sink
    }

    /**
     * The detection is stored in holder and the anchor in sink, so both are cast back to those
     * types when used.
     */
    constructor(
        enabled: Boolean,
        lifecycleOwner: LifecycleOwner?,
        detection: PendingDetection?,
        anchor: View?,
        continuation: Continuation<Any?>?,
    ) : super(2, continuation) {
        mode = 1
        this.enabled = enabled
        owner = lifecycleOwner
        holder = detection
        sink = anchor
    }

    /**
     * p2 must be a Continuation. The body runs on a new instance from create, starting at label 0.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as DetectionWatchJob).invokeSuspend(Result.success(Unit))
    }

    /**
     * The first argument is ignored; only the constructor arguments are copied.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (mode) {
            0 -> DetectionWatchJob(holder as Holder?, enabled, sink as Sink?, continuation)
            else -> DetectionWatchJob(
                enabled,
                owner as LifecycleOwner?,
                holder as PendingDetection?,
                sink as View?,
                continuation
            )
        } as Continuation<Unit>
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (mode) {
            0 -> {
                var target = holder as Holder
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val value = target.value as SpeechClock?
                        if (value != null) {
                            val events = sink as Sink?
                            val event = if (enabled) Watch(value) else Unwatch(value)
                            if (events != null) {
                                owner = target
                                label = 1
                                if (events.emit(event, this) === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                            }
                            // Also reached with a null sink, in which case the holder is emptied
                            // without any event being sent.
                            target.value = null
                        }
                    }
                    1 -> {
                        target = owner as Holder
                        result.getOrThrow()
                        // Resumed after the emit, so the holder is emptied only once the event has
                        // been sent.
                        target.value = null
                    }
                    else -> throw IllegalStateException(
                        "call to 'resume' before 'invoke' with coroutine"
                    )
                }
                return Unit
            }
            else -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // When disabled, the body returns Unit at once without observing the
                        // lifecycle.
                        if (enabled) {
                            val lifecycleOwner = owner as LifecycleOwner
                            val guard = Guard(holder as PendingDetection, sink as View, null)
                            label = 1
                            // repeatOnLifecycle starts the guard each time the owner reaches
                            // STARTED and cancels it when the owner drops below that state. It
                            // suspends until the lifecycle is destroyed, which is why step 1 is
                            // needed.
                            if (lifecycleOwner.repeatOnLifecycle(
                                    Lifecycle.State.STARTED,
                                    guard,
                                    this
                                ) === COROUTINE_SUSPENDED
                            ) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }
                    1 -> {
                        result.getOrThrow()
                    }
                    else -> throw IllegalStateException(
                        "call to 'resume' before 'invoke' with coroutine"
                    )
                }
                return Unit
            }
        }
    }
}
