/*
 * Packs several three-argument callbacks into one class: the constructor's kind picks a branch of
 * invoke, and value and extra carry that branch's captured data, cast to the type the branch
 * needs. Kinds 0 to 5 read p2 as an r0.r_2 and p3 as an Int flag word, draw only when composer.N
 * returns true, and otherwise call composer.Q. Kind 6 updates fields of an r.c0_2 node from two
 * w1.s_2 arguments. Kind 7 sets a typeface span on a Spannable, and any other kind passes a
 * function, extra and a CoroutineContext to z5.b_2.a.
 */
package app.ui.screens

import android.graphics.Typeface
import android.text.Spannable
import app.calibration.PackInfo
import app.calibration.SampleSummary
import app.calibration.StartedFlow
import app.speech.align.MultiLambda
import java.text.NumberFormat
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import o0.s4_2
import o0.v4_2
import o0.w4_2
import org.dallenex.app.R

internal class ComposeLambda(
    private val kind: Int,
    private val value: Any?,
    private val extra: Any?,
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Builds kind 1 with the label as value and the nullable icon as extra, the reverse of the
     * parameter order.
     */
    constructor(icon: q1.f_2?, label: String) : this(1, label, icon)

    /**
     * Every cast happens inside a branch, so a kind paired with the wrong stored or passed types
     * throws ClassCastException only when invoked.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> {
                val title = value as String
                val content = extra as z0.c_2
                val scope = p1 as u.s_2
                val composer = p2 as r0.r_2
                val changed = p3 as Int
                // dirty gains 4 or 2 only when changed has neither bit of 6 set; for example,
                // changed 0 with composer.f(scope) true gives dirty 4, while changed 2 stays 2.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.f(scope)) 4 else 2) else changed
                // With dirty 4, dirty and 0x13 is 0, not 18, so the second argument is true; only
                // that exact pattern of 18 passes false.
                if (composer.N(dirty and 1, (dirty and 0x13) != 18)) {
                    val style = (composer.j(w4_2.a) as v4_2).g
                    var remembered = composer.K()
                    // A new MultiLambda(10) is built and handed to f0 only when K yields r0.n_2.a;
                    // otherwise the value K returned is used as it is.
                    if (remembered === r0.n_2.a) {
                        remembered = MultiLambda(10)
                        composer.f0(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val semantics = remembered as (Any?) -> Unit
                    s4_2.b(title, k2.m_2.a(d1.o_2.a, false, semantics), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 131068)
                    // content gets only the bits dirty and 0xe, so dirty 4 passes 4 on, and bit 1
                    // and bit 16 are dropped.
                    content.f(scope, composer, dirty and 0xe)
                } else {
                    composer.Q()
                }
            }
            1 -> {
                val icon = extra as q1.f_2?
                val label = value as String
                val composer = p2 as r0.r_2
                val changed = p3 as Int
                if (composer.N(changed and 1, (changed and 0x11) != 16)) {
                    // Each arm calls composer.V with its own number, and the single p(false) after
                    // the if/else follows whichever one ran.
                    if (icon != null) {
                        composer.V(1458882163)
                        val modifier = d1.o_2.a
                        o0.c1_2.b(icon, androidx.compose.foundation.layout.c_2.h(modifier, 20f), 0L, composer, 432, 8)
                        u.d_2.a(androidx.compose.foundation.layout.c_2.l(modifier, 10f), composer)
                    } else {
                        composer.V(1454451612)
                    }
                    composer.p(false)
                    s4_2.b(label, null, 0L, 0L, 0L, y2.k_2(3), 0L, 0, false, 0, 0, null, composer, 0, 261118)
                } else {
                    composer.Q()
                }
            }
            2 -> {
                val number = value as NumberFormat
                val pack = extra as PackInfo
                val composer = p2 as r0.r_2
                val changed = p3 as Int
                if (composer.N(changed and 1, (changed and 0x11) != 16)) {
                    // priceMicros divided by 1E06 gives whole units, so 2990000 becomes 2.99
                    // before the NumberFormat formats it for pack_download.
                    val price = number.format(pack.spec.priceMicros / 1E06)
                    s4_2.b(
                        a.a_2.O(R.string.pack_download, arrayOf<Any?>(price), composer),
                        null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 262142,
                    )
                } else {
                    composer.Q()
                }
            }
            3 -> {
                val sample = value as EnrollmentState
                val sampleSummary = extra as SampleSummary
                val composer = p2 as r0.r_2
                val changed = p3 as Int
                if (composer.N(changed and 1, (changed and 0x11) != 16)) {
                    val sample2: String
                    // Only the row whose id equals the playing id gets profile_screens_55; every
                    // other row gets profile_screens_78.
                    if (sample.playing == sampleSummary.id) {
                        composer.V(1052150479)
                        sample2 = a.a_2.O(R.string.profile_screens_55, arrayOf<Any?>(), composer)
                    } else {
                        composer.V(1052151631)
                        sample2 = a.a_2.O(R.string.profile_screens_78, arrayOf<Any?>(), composer)
                    }
                    composer.p(false)
                    s4_2.b(sample2, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 262142)
                } else {
                    composer.Q()
                }
            }
            4 -> {
                val vm = value as AssistantViewModel
                val startedFlow = extra as StartedFlow
                val composer = p2 as r0.r_2
                val changed = p3 as Int
                if (composer.N(changed and 1, (changed and 0x11) != 16)) {
                    ProfileScreens.LanguageSection(vm, startedFlow, composer, 0)
                } else {
                    composer.Q()
                }
            }
            5 -> {
                val locale = value as Locale
                val stringState = extra as r0.w0_2
                val composer = p2 as r0.r_2
                val changed = p3 as Int
                if (composer.N(changed and 1, (changed and 0x11) != 16)) {
                    // The stored tag is named in the given locale, so tag "de" with an English
                    // locale gives "German"; a null stored value fails the String cast.
                    val language = Locale.forLanguageTag(stringState.value as String).getDisplayLanguage(locale)
                    s4_2.b(
                        a.a_2.O(R.string.speech_language, arrayOf<Any?>(language), composer),
                        null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 262142,
                    )
                } else {
                    composer.Q()
                }
            }
            6 -> {
                val node = value as r.c0_2
                val tracker = extra as x1.d_2
                val down = p1 as w1.s_2
                val change = p2 as w1.s_2
                val slop = p3 as j1.b_2
                // A is cleared for every event, even when u(down) returns false.
                node.A = 0L
                if (node.u(down) as Boolean) {
                    if (!node.z) {
                        // x is created only while still null, so later events reuse the same
                        // object.
                        if (node.x == null) {
                            node.x = q.e_2.a(Int.MAX_VALUE, 6, null)
                        }
                        // Setting z before the launch keeps later events from launching again
                        // until z is cleared.
                        node.z = true
                        u5.w_2.v(node.t0(), null, r.b0_2(node, null), 3)
                    }
                    w4.x_2.c(tracker, down, 0L)
                    val delta = j1.b_2.d(change.c, slop.a)
                    // The safe call skips the send if x is still null.
                    node.x?.k(r.o_2(delta))
                }
            }
            7 -> {
                val paint = value as Spannable
                val metadata = extra as p4.a_2
                val text = p1 as n2.e0_2
                val load = p2 as Int
                val publish = p3 as Int
                val family = text.f
                // A missing weight falls back to r2.k_2.f, a missing style to 0 and a missing
                // synthesis to 65535.
                val weight = text.c ?: r2.k_2.f
                val style = text.d?.a ?: 0
                val synthesis = text.e?.a ?: 65535
                val font = metadata.e as v2.c_2
                val result = (font.h as r2.e_2).b(family, weight, style, synthesis)
                // An r2.s_2 result gives its typeface directly; any other result is wrapped with
                // font.m into an a1.o_2 that replaces font.m, and its f is used.
                val typeface = if (result !is r2.s_2) {
                    val tracked = a1.o_2(result, font.m)
                    font.m = tracked
                    tracked.f as Typeface
                } else {
                    result.d as Typeface
                }
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either end of
                // load to publish is not covered by the span.
                paint.setSpan(q2.b_2(1, typeface), load, publish, 33)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val values = value as (Any?) -> Unit
                val activity = extra
                val exception = p1 as Throwable
                // p2 is not read here, and p3 must be a CoroutineContext or the cast throws.
                z5.b_2.a(values, activity, p3 as CoroutineContext)
            }
        }
    }
}
