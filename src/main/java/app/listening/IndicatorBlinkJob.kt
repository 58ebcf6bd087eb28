/*
 * Runs one of two endless coroutine bodies, chosen by variant. Variant 0 treats owner as a
 * MonitorService and feeds its scope state flow into a ScreenAlertCollector with the blink flow
 * and period. Any other variant treats owner as a CoroutineScope and flips a Compose flag in step
 * with elapsed wall-clock seconds. The caller must pass owner and blinkState types that match
 * variant, or the casts throw ClassCastException.
 */
package app.listening

import android.os.SystemClock
import androidx.compose.runtime.MutableState
import org.dallenex.app.monitor.MonitorService
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class IndicatorBlinkJob(
    private val variant: Int,
    private val periodMs: Long,
    private val owner: Any,
    private val blinkState: Any,
) {
    suspend operator fun invoke() {
        when (variant) {
            0 -> runCollector()
            else -> runBlink()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun runCollector() {
                val service = owner as MonitorService
                service.container.scope.state.collect(
                    ScreenAlertCollector(service, blinkState as MutableStateFlow<Boolean>, periodMs)
                )
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun runBlink() {
                val blinkScope = owner as CoroutineScope
                val blink = blinkState as MutableState<Boolean>
                // Toggles the indicator on every whole second counted from [periodMs].
                while (blinkScope.isActive) {
                    val now = SystemClock.elapsedRealtime()
                    // periodMs is the start timestamp on the elapsedRealtime clock; a start in the
                    // future clamps to 0, so the flag stays on until it is reached.
                    val elapsed = (now - periodMs).coerceAtLeast(0L)
                    blink.value = (elapsed / 1_000L) % 2L == 0L
                    // Example: elapsed 2_300 gives second 2, so the flag is true, and the loop
                    // sleeps 700 ms to wake at 3_000, when it turns false.
                    val toNextSecond = 1_000L - (elapsed % 1_000L)
                    delay(toNextSecond)
                }
    }
}
