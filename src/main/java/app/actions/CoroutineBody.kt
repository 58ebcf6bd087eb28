/*
 * Runs one suspend action chosen by an integer case id. The constructor stores the case id and a
 * captured object, and invoke casts that object to the type the chosen case expects, then returns
 * either the action's result or Unit. The secondary constructor fixes the case to 14 and stores an
 * index in label, which only that case reads. A case id that does not match the captured object's
 * type fails with a ClassCastException at the cast.
 */
package app.actions

import androidx.compose.animation.core.spring
import androidx.compose.runtime.withFrameNanos
import event.MessageEvent
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.isActive
import org.dallenex.app.R
import org.dallenex.app.audio.AudioCaptureProducer
import viewmodel.AnimationEndAction
import viewmodel.AudioViewModel
import viewmodel.ProfilesViewModel

class CoroutineBody(
    private val caseId: Int,
    private var capturedState: Any?,
) {
    /**
     * Only case 14 reads this as its target index, and it stays 0 when the primary constructor is
     * used.
     */
    private var label = 0

    /**
     * Always selects case 14. For example, (state, 5) stores 5 in label, and case 14 later passes
     * it to position.b with offset 0.
     */
    constructor(listState: w.p_2, index: Int) : this(14, listState) {
        label = index
    }

    /**
     * Only case 12 uses value, and it must be a CoroutineScope there. Every other case ignores
     * value.
     */
    suspend operator fun invoke(value: Any?): Any? {
        return when (caseId) {
            0 -> coroutineScope(g4.d0_2(capturedState as k0.g_2, null, 3))
            1 -> {
                (capturedState as e4.h_2).b()
                Unit
            }
            2 -> {
                (capturedState as e4.s0_2).f()
                Unit
            }
            // Returns the lambda's own result, unlike case 7, which runs the same kind of lambda
            // but returns Unit.
            3 -> (capturedState as suspend () -> Any?)()
            4 -> (capturedState as Deferred<*>).await()
            5 -> {
                val viewModel = capturedState as AudioViewModel
                // flowOn moves the capture producer upstream onto Dispatchers.IO, while the
                // collector still runs in the caller's context.
                q.d_2(AudioCaptureProducer(viewModel.audioSource, null))
                    .flowOn(Dispatchers.IO)
                    .collect(d2.a3_2(3, viewModel))
                Unit
            }
            6 -> {
                val viewModel = capturedState as ProfilesViewModel
                val repository = viewModel.profilesRepository
                try {
                    repository.loadProfiles()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    viewModel.postEvent(MessageEvent(R.string.profiles_view_model_01))
                }
                // Collection starts whether or not loadProfiles succeeded, so the profiles flow is
                // observed even after a failed load.
                x5.m_2(repository.profiles, f6.q_2(3, null, 1)).collect(d2.a3_2(4, viewModel))
                Unit
            }
            7 -> {
                (capturedState as suspend () -> Any?)()
                Unit
            }
            8 -> {
                val source = capturedState as o0.u4_2
                val ref = k5.u_2()
                source.r.a().collect(f6.s_2(3, ref, source))
                Unit
            }
            9 -> {
                val source = capturedState as p.s_2
                val firstRef = k5.u_2()
                val secondRef = k5.u_2()
                val thirdRef = k5.u_2()
                source.r.a().collect(b0.c0_2(firstRef, secondRef, thirdRef, source, 2))
                Unit
            }
            10 -> {
                f6.c_2.q(capturedState as p.w_2, null)
                Unit
            }
            11 -> {
                val node = capturedState as p.k0_2
                // Runs until cancelled: waits on the channel, then on a frame while there is work pending.
                while (true) {
                    node.B?.d()
                    if (node.w != null) {
                        withFrameNanos(b1.a_2(1, o0.g4_2(3)))
                        (node.w as p.v0_2?)?.d()
                    }
                }
            }
            12 -> {
                val scope = value as CoroutineScope
                // Checks the scope's activity once per frame and ends the loop after the scope's
                // job stops being active.
                while (scope.isActive) {
                    withFrameNanos(o0.g4_2(3))
                }
                Unit
            }
            13 -> {
                val channel = (capturedState as d4.a_2).f as w5.f_2
                coroutineScope(androidx.lifecycle.d0_2(channel, null, 29))
            }
            14 -> {
                val listState = capturedState as w.p_2
                val index = label
                val position = listState.e
                // The prefetch state is reset only when the current index or offset differs from
                // the target. For example, with current index 3, offset 0 and target 3, the reset
                // is skipped.
                if ((position.b as r0.c1_2).g() != index || (position.c as r0.c1_2).g() != 0) {
                    val prefetchState = listState.n_3
                    prefetchState.c()
                    prefetchState.b = null
                }
                position.b(index, 0)
                position.d = null
                listState.k?.k()
                Unit
            }
            15 -> {
                val node = capturedState as w1.b0_2
                with(node.t) { node.invoke() }
                Unit
            }
            else -> {
                // Handles every case id outside 0 to 15, including negative values, by animating
                // the state toward 0f with a spring of stiffness 400.
                val animationState = (capturedState as s5.d_2).e as n.k_2
                n.d_2.e(
                    animationState,
                    0f,
                    spring(stiffness = 400f, visibilityThreshold = 0.5f),
                    AnimationEndAction(9),
                )
                Unit
            }
        }
    }
}
