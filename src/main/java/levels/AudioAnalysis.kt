package levels

import app.music.AudioLevel
import kotlin.math.abs
import kotlin.math.log10
import kotlin.math.sqrt

/** Level of 16-bit PCM: RMS in dBFS, peak as a fraction of full scale, and whether any sample clipped. */
object AudioAnalysis {
    @JvmStatic
    fun measure(samples: ShortArray, count: Int): AudioLevel {
        require(count in 1..samples.size)
        var sum = 0.0
        var peak = 0
        for (i in 0 until count) {
            val s = samples[i].toInt()
            sum += s.toDouble() * s
            peak = maxOf(peak, abs(s))
        }
        // Within about 0.5% of full scale counts as clipped, as in CapturedSample.
        return AudioLevel((20 * log10(sqrt(sum / count) / 32768)).toFloat(), peak / 32768f, peak >= 32604)
    }
}
