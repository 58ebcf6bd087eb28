/*
 * Holds state for two separate uses, chosen by the constructor: a drag-and-fling driver fed by
 * queued deltas and a pair of trackers, and an asset-file reader that posts work to an executor
 * and picks a value by SDK level. In the drag path, scroll records the first delta, folds in any
 * queued deltas with listOf, and stops early when the converted offset passes the m0_2.a check.
 * Otherwise it runs the drag body inside surface, with detached set meanwhile, then derives a
 * fling value and launches it in the nested-scroll dispatcher's scope. awaitNext supplies later
 * deltas, recording each one.
 */
package app.worker

import app.tasks.t_2
import android.content.res.AssetManager
import android.os.Build
import app.actions.o1_2
import c.l_2
import app.worker.d_2
import app.worker.e_2
import app.coroutines.b0_2
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.Serializable
import java.util.concurrent.Executor
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import r.e1_2
import r.f1_2
import r.i1_2
import r.m0_2
import r.n0_2
import r.n1_2
import r.p0_2
import r.p1_2
import r.r0_2
import r.t0_2
import u5.u_2

class ScrollFlinger {

    val output: Any?
    var detached: Boolean = false
    val velocityBuffer: Serializable?
    var resolvedStates: Any? = null
    val clientCallback: Any?
    val onMessage: Any?
    var status: Any? = null
    var tracker: Any? = null

    /**
     * Drag-mode constructor; output is created with Int.MAX_VALUE as its first argument and is
     * later drained by listOf.
     */
    constructor(logic: p1_2, config: q.d_2, handler: e1_2, density: z2.c_2) {
        this.onMessage = logic
        this.clientCallback = config
        this.velocityBuffer = handler
        this.status = density
        this.output = q.e_2.a(Int.MAX_VALUE, 6, null)
        this.tracker = t_2(25)
    }

    /**
     * File-mode constructor; velocityBuffer depends on SDK level: 31 and above, 26, 27, and 28 to
     * 30 each get a different e_2 value, and any other level, such as 25, gets null.
     */
    constructor(manager: AssetManager, executor: Executor, callback: d_2, name: String, file: File) {
        this.detached = false
        this.onMessage = executor
        this.clientCallback = callback
        this.resolvedStates = name
        this.output = file
        this.velocityBuffer = if (Build.VERSION.SDK_INT >= 31) {
            e_2.d
        } else if (Build.VERSION.SDK_INT == 26) {
            e_2.g
        } else if (Build.VERSION.SDK_INT == 27) {
            e_2.f
        } else if (Build.VERSION.SDK_INT == 28 || Build.VERSION.SDK_INT == 29 || Build.VERSION.SDK_INT == 30) {
            e_2.e
        } else {
            null
        }
    }

    companion object {
        @JvmStatic
        suspend fun scroll(owner: ScrollFlinger, logic: p1_2, delta: n0_2, step: Float, limit: Float) {
            // total starts as the first delta; any deltas already queued are recorded and combined
            // into it, so a burst of events is handled as one move.
            val total = Ref.ObjectRef<Any?>()
            total.element = delta
            owner.record(delta)
            val pending = listOf(owner.output as w5.f_2)
            if (pending != null) {
                owner.record(pending)
                total.element = (total.element as n0_2).a(pending)
            }
            val offset = Ref.FloatRef()
            offset.element = logic.g(logic.e((total.element as n0_2).a))
            // When m0_2.a accepts the offset, both the drag and the fling are skipped.
            if (m0_2.a(offset.element)) return
            val velocity = Ref.ObjectRef<Any?>()
            velocity.element = n.d_2.b(0.0f, 30)
            // offset, velocity and total go in as Ref holders so the drag body can update them in
            // place.
            owner.surface(logic, p0_2(offset, velocity, total, step, owner, limit, logic, null))

            val tracker = owner.tracker as t_2
            // Values from the two trackers, each queried with Float.MAX_VALUE, are packed into one
            // Long.
            var fling = p5.e_2.c((tracker.e as x1.c_2).b(Float.MAX_VALUE), (tracker.f as x1.c_2).b(Float.MAX_VALUE))
            if (fling == 0L) {
                // No tracked velocity: derive one from the remaining offset, capped by limit
                val speed = Math.min(Math.abs(offset.element) / 100, limit)
                // Example: offset -250 with limit 5 gives speed min(2.5, 5) = 2.5, so value is
                // logic.d(-1) times 2500.
                val value = logic.d(Math.signum(offset.element)) * speed * 1000
                // A zero value stays 0L; otherwise it fills the first component for Horizontal and
                // the second for any other direction.
                fling = if (value == 0.0f) {
                    0L
                } else if (logic.d == t0_2.Horizontal) {
                    p5.e_2.c(value, 0.0f)
                } else {
                    p5.e_2.c(0.0f, value)
                }
            }
            // A null scope throws IllegalStateException before anything is launched.
            val target = (owner.velocityBuffer as e1_2).d as i1_2
            @Suppress("UNCHECKED_CAST")
            val scope = (target.E.f as () -> Any?).invoke() as u_2?
                ?: throw IllegalStateException("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
            u5.w_2.v(scope, null, f1_2(target, fling, null, 2), 3)
        }

        /** Waits up to [timeoutMillis] for the next delta and reports whether it moves anything. */
        @JvmStatic
        suspend fun awaitNext(
            owner: ScrollFlinger,
            listener: Ref.ObjectRef<Any?>,
            lastValueRef: Ref.FloatRef,
            dragDirection: p1_2,
            velocityRef: Ref.ObjectRef<Any?>,
            maxTriggers: Long,
        ): Boolean {
            // A negative budget returns false at once, as does a null result from the wait.
            if (maxTriggers < 0L) return false
            val scrollEvent = suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                u5.w_2.G(maxTriggers, o1_2(owner, null, 13), cont)
            } as n0_2? ?: return false
            val animationScale = (listener.element as n0_2).c
            val lastValue = scrollEvent.a
            val startVal = scrollEvent.b
            // The listener takes the new event's first two fields but keeps its previous third
            // field.
            listener.element = n0_2(lastValue, startVal, animationScale)
            lastValueRef.element = dragDirection.g(dragDirection.e(lastValue))
            velocityRef.element = n.d_2.b(0.0f, 30)
            owner.record(scrollEvent)
            // Returns the negation of the same m0_2.a check that scroll uses to stop early.
            return !m0_2.a(lastValueRef.element)
        }

        /** Merges all deltas already queued in the channel into one, or returns null. */
        @JvmStatic
        fun listOf(items: w5.f_2): n0_2? {
            val source = a1.c_2(27, items)
            var merged: n0_2? = null
            // Items fold left to right: for A, B, C the result is A.a(B).a(C); an empty source
            // leaves null.
            val iterator = p5.e_2.t(b0.i1_2(source, null, 2))
            while (iterator.hasNext()) {
                var next = iterator.next() as n0_2
                if (merged != null) {
                    next = merged.a(next)
                }
                merged = next
            }
            return merged
        }
    }

    fun dispatchScroll(state: n1_2, minDistance: Float): Float {
        val animationDriver = onMessage as p1_2
        // minDistance passes through the driver's d and h before reaching the target, and the
        // consumed amount comes back through e and g.
        val delta = animationDriver.h(animationDriver.d(minDistance))
        val target = state.a
        return animationDriver.g(animationDriver.e(target.c(target.k, delta, 1)))
    }

    @Throws(IOException::class)
    fun openStream(listener: AssetManager, scaledOffset: String): FileInputStream? =
        try {
            // A FileNotFoundException whose message mentions "compressed" calls clientCallback's g
            // before returning null; any other missing file just returns null.
            listener.openFd(scaledOffset).createInputStream()
        } catch (e24: FileNotFoundException) {
            val message = e24.message
            if (message != null && message.contains("compressed")) (clientCallback as d_2).g()
            null
        }

    /**
     * onMessage must be an Executor here, so this works only on an instance built by the file-mode
     * constructor.
     */
    fun dispatchResult(framework: Int, drawable: Serializable?) {
        (onMessage as Executor).execute(l_2(framework, 2, this, drawable))
    }

    fun record(item: n0_2) {
        val tracker = this.tracker as t_2
        // The Long in item.a packs two float bit patterns: the high 32 bits go to tracker e and
        // the low 32 bits to tracker f, both stamped with time; 0x3F80000040000000 records 1.0 and
        // 2.0.
        val time = item.b
        val item2 = item.a
        (tracker.e as x1.c_2).a(time, Float.fromBits((item2 shr 32).toInt()))
        (tracker.f as x1.c_2).a(time, Float.fromBits((item2 and 0xffffffffL).toInt()))
    }

    /** Runs [position] in a child coroutine scope while [detached] is set. */
    suspend fun surface(ctx: p1_2, position: p0_2) {
        // detached is cleared only after the child scope finishes, since the reset follows the
        // suspension.
        this.detached = true
        suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
            val scope = u5.n1_2(cont.context, cont, 0)
            b0_2.M(scope, true, scope, r0_2(ctx, position, null, 1))
        }
        this.detached = false
    }
}
