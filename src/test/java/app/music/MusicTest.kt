package app.music

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlin.math.PI
import kotlin.math.sin
import kotlin.math.sqrt

class MusicTest {
    private fun sine(hz: Double, rate: Int, n: Int, amplitude: Double) =
        ShortArray(n) { (amplitude * 32767 * sin(2 * PI * hz * it / rate)).toInt().toShort() }

    private fun rms(x: FloatArray, from: Int, to: Int) =
        sqrt((from until to).sumOf { x[it].toDouble() * x[it] } / (to - from))

    @Test
    fun resamples48kHzTo16kHz() {
        val n = 48_000
        val low = Resampler.resample(sine(1000.0, 48_000, n, 0.5), 48_000)
        assertEquals(n / 3, low.size)
        // Inside the edges the 1 kHz tone keeps its amplitude (rms of a 0.5 sine) and its frequency.
        assertEquals(0.5 / sqrt(2.0), rms(low, 200, 15_800), 0.005)
        val crossings = (201 until 15_800).count { (low[it - 1] < 0f) != (low[it] < 0f) }
        assertEquals(2 * 1000.0 * 15_600 / 16_000, crossings.toDouble(), 4.0)
        val reference = FloatArray(low.size) { (0.5 * sin(2 * PI * 1000 * it / 16_000)).toFloat() }
        assertEquals(0.0, rms(FloatArray(low.size) { low[it] - reference[it] }, 200, 15_800), 0.01)
        // 10 kHz lies above the 7 kHz cutoff and would alias to 6 kHz: it is strongly attenuated.
        val high = Resampler.resample(sine(10_000.0, 48_000, n, 0.5), 48_000)
        assertTrue(rms(high, 200, 15_800) < 0.005)
    }
}
