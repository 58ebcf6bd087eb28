/*
 * Collects any values and picks its behaviour from an integer kind fixed at construction, with
 * delegate and context cast to whatever that branch needs. Some branches transform values and
 * forward them to a downstream collector. Others keep a counter or a list of interactions and
 * update a node or state from it. Two stop collection by throwing once a predicate decides. Kinds
 * outside 0–7 treat values as subscription counts, and the casts are unchecked, so a mismatched
 * argument fails only at the first emit.
 */
package app.calibration

import java.io.Serializable
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import n.k1_2
import o0.u4_2

/** Flow collector whose behaviour is selected by [kind]. */
internal class SuspendStepLambda : FlowCollector<Any?> {
    /**
     * Kinds 0 to 7 have their own branch in emit, and any other value routes to
     * onSubscriptionCount.
     */
    private val kind: Int
    private val delegate: Any
    private val context: Any

    internal constructor(
        kind: Int,
        delegate: Any,
        context: Any,
    ) {
        this.kind = kind
        this.delegate = delegate
        this.context = context
    }

    /**
     * Assigns the same fields as the first constructor with the parameters in another order, and
     * it narrows only what callers may pass.
     */
    internal constructor(
        context: Serializable,
        delegate: FlowCollector<Any?>,
        kind: Int,
    ) {
        this.kind = kind
        this.context = context
        this.delegate = delegate
    }

    // Emits START once, on the first positive subscription count.
    suspend fun onSubscriptionCount(count: Int) {
        // Counts of zero or less are ignored, so a later drop to zero never resets the flag.
        if (count > 0) {
            val started = context as Ref.BooleanRef
            if (!started.element) {
                // The flag is set before emitting, so START is not sent again for this flag even
                // if the emit suspends or throws.
                started.element = true
                (delegate as FlowCollector<Any?>).emit(SharingCommand.START)
            }
        }
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Maps stored preferences to the settings state, with per-key defaults.
                val data = context as app.tasks.EnrollmentData
                // A missing or null preference falls back to false for ONBOARDING and true for the
                // other three keys, while a stored non-Boolean value throws on the cast.
                val prefs = value as v3.b_2
                (delegate as FlowCollector<Any?>).emit(
                    SoundSlotState(
                        prefs.c(data.preferenceKey(GuideStep.ONBOARDING)) as Boolean? ?: false,
                        prefs.c(data.preferenceKey(GuideStep.VIBRATION)) as Boolean? ?: true,
                        prefs.c(data.preferenceKey(GuideStep.NOTIFICATIONS)) as Boolean? ?: true,
                        prefs.c(data.preferenceKey(GuideStep.SCREEN_ALERTS)) as Boolean? ?: true,
                    )
                )
            }
            1 -> {
                val target = (value as j1.b_2).a
                val animatable = delegate as n.c_2<j1.b_2, *>
                // Masking clears bit 31 and bit 63, the sign bit of each packed 32-bit half, so
                // the constant check ignores sign. The animation launches only when neither value
                // matches the constant and the low halves, read as floats, differ.
                val current = (animatable.d() as j1.b_2).a and 0x7fffffff7fffffffL
                // 9205357640488583168L is the bit pattern of two NaN floats.
                if (current != 9205357640488583168L && (0x7fffffff7fffffffL and target) != 9205357640488583168L &&
                    java.lang.Float.intBitsToFloat(((animatable.d() as j1.b_2).a and 0xffffffffL).toInt()) !=
                    java.lang.Float.intBitsToFloat((target and 0xffffffffL).toInt())
                ) {
                    // Launched in the scope held in context, so the emit returns without waiting
                    // for the animation.
                    u5.w_2.v(context as u5.u_2, null, m0.e0_2(animatable, target, null), 3)
                } else {
                    animatable.e(j1.b_2(target))
                }
            }
            2 -> {
                val interaction = value as s.h_2
                val node = delegate as n0.a_2
                // s.n_2 values never reach the interaction list and go to F0 when z is true,
                // otherwise to A.a.
                if (interaction is s.n_2) {
                    if (node.z) {
                        node.F0(interaction)
                    } else node.A.a(interaction)
                    return
                }
                val scope = context as u5.u_2
                // The state holder is created on the first other interaction and kept in node.w,
                // so later emits reuse the same list.
                val stateLayer = node.w ?: n0.g_2().also {
                    it.a = node.s
                    it.b = node.v
                    it.c = n.d_2.a(0.0f)
                    it.d = ArrayList<s.h_2>()
                    c2.g_2.l(node)
                    node.w = it
                }
                val interactions = stateLayer.d as ArrayList<s.h_2>
                // Start types are appended and end types remove the start they reference through
                // a. Removing an absent entry changes nothing, and unknown types return before any
                // state is touched.
                when (interaction) {
                    is s.f_2 -> interactions.add(interaction)
                    is s.g_2 -> interactions.remove(interaction.a)
                    is s.d_2 -> interactions.add(interaction)
                    is s.e_2 -> interactions.remove(interaction.a)
                    is s.b_2 -> interactions.add(interaction)
                    is s.c_2 -> interactions.remove(interaction.a)
                    is s.a_2 -> interactions.remove(interaction.a)
                    else -> return
                }
                // The newest entry wins: with [s.f_2, s.d_2] the latest is s.d_2, so the target
                // alpha is 0.1.
                val latest = interactions.lastOrNull()
                // stateLayer.e holds the last value acted on, so an unchanged latest launches
                // nothing.
                if (stateLayer.e as s.h_2? != latest) {
                    if (latest != null) {
                        (stateLayer.b as o0.v0_2).a()
                        val isHover = latest is s.f_2
                        val targetAlpha: Float = if (isHover) 0.08f else if (latest is s.d_2) 0.1f else if (latest is s.b_2) 0.16f else 0.0f
                        var spec: k1_2 = n0.f_2.a
                        if (!isHover) {
                            if (latest is s.d_2) {
                                spec = k1_2(45, n.w_2.b)
                            } else if (latest is s.b_2) {
                                spec = k1_2(45, n.w_2.b)
                            }
                        }
                        u5.w_2.v(scope, null, n.d1_2(stateLayer, targetAlpha, spec, null), 3)
                    } else {
                        // Once the list is empty, the exit spec is 150 only when the previous
                        // latest was s.b_2, and otherwise it keeps the default.
                        val previous = stateLayer.e as s.h_2?
                        var spec: k1_2 = n0.f_2.a
                        if (previous !is s.f_2 && previous !is s.d_2 && previous is s.b_2) {
                            spec = k1_2(150, n.w_2.b)
                        }
                        u5.w_2.v(scope, null, androidx.lifecycle.d0_2(stateLayer, spec, null, 24), 3)
                    }
                    // Recorded after launching, so the next emit compares against this value.
                    stateLayer.e = latest
                }
            }
            3 -> {
                // Counts active presses and updates the pressed flag of the node.
                val interaction = value as s.h_2
                // The counter lives in a shared IntRef: two s.l_2 then one s.m_2 leaves 1, so
                // pressed stays true.
                val pressCount = delegate as Ref.IntRef
                when (interaction) {
                    is s.l_2 -> pressCount.element++
                    is s.m_2 -> pressCount.element--
                    is s.k_2 -> pressCount.element--
                }
                val pressed = pressCount.element > 0
                val node = context as u4_2
                // c2.g_2.m is called only when the flag actually flips.
                if (node.u != pressed) {
                    node.u = pressed
                    c2.g_2.m(node)
                }
            }
            4 -> {
                // Re-emits press interactions with offset positions, pairing releases with their mapped press.
                val mapper = context as p0.k_2
                // Maps each original press to its rebuilt copy, so a release can reference the
                // copy downstream saw, and a release with no mapped press is forwarded unchanged.
                val pressMap = mapper.b
                var interaction = value as s.h_2
                if (interaction is s.l_2) {
                    // The new position comes from j1.b_2.d applied to the original's a and
                    // mapper.a.
                    val press = s.l_2(j1.b_2.d(interaction.a, mapper.a))
                    pressMap.put(interaction, press)
                    interaction = press
                } else if (interaction is s.k_2) {
                    val press = pressMap.remove(interaction.a) as s.l_2?
                    if (press != null) {
                        interaction = s.k_2(press)
                    }
                } else if (interaction is s.m_2) {
                    val press = pressMap.remove(interaction.a) as s.l_2?
                    if (press != null) {
                        interaction = s.m_2(press)
                    }
                }
                (delegate as FlowCollector<Any?>).emit(interaction)
            }
            5 -> {
                val interaction = value as s.h_2
                val focusInteractions = delegate as ArrayList<s.h_2>
                // The state is true while any s.d_2 remains without its matching s.e_2.
                if (interaction is s.d_2) focusInteractions.add(interaction)
                else if (interaction is s.e_2) focusInteractions.remove(interaction.a)
                (context as r0.w0_2<Boolean>).value = !focusInteractions.isEmpty()
            }
            6 -> {
                // Forwards values while the predicate holds, then aborts the collection.
                val predicate = context as suspend (Any?) -> Boolean
                // Values pass downstream until the first one that fails the predicate, and that
                // value is not forwarded.
                if (predicate(value)) {
                    (delegate as FlowCollector<Any?>).emit(value)
                } else {
                    throw y5.a_2(this)
                }
            }
            7 -> {
                // Stores the first matching value and aborts the collection.
                val predicate = delegate as suspend (Any?) -> Boolean
                // Non-matching values are dropped, and the throw ends collection, so only the
                // first match is stored.
                if (predicate(value)) {
                    (context as Ref.ObjectRef<Any?>).element = value
                    throw y5.a_2(this)
                }
            }
            else -> onSubscriptionCount((value as Number).toInt())
        }
    }
}
