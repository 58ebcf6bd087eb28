package app.music

import org.dallenex.domain.RecognitionEvent
import org.dallenex.domain.SoundSlot
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Random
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


    private fun firstEvent(recognizer: MusicRecognizer, music: FloatArray): RecognitionEvent? {
        val noise = Random(3)
        val audio = FloatArray(20_000 + music.size) {
            (if (it < 20_000) 0f else music[it - 20_000]) + (noise.nextGaussian() * .01).toFloat()
        }
        var end = 15_600
        var ms = 975L
        while (end <= audio.size) {
            recognizer.recognize(audio.copyOfRange(end - 15_600, end), ms)?.let { return it }
            end += 7_680
            ms += 480
        }
        return null
    }

    @Test
    fun melodyIsMatchedByTheMusicPath() {
        val detector = SpectralOnsetDetector(null)
        val hashes = ArrayList<MusicHash>()
        melody(7, 12).forEach { sample -> detector.push(sample)?.let(hashes::add) }
        val reference = MusicReference(SoundSlot.SECOND, listOf(MusicFingerprint("melody", hashes)))
        // No native library here: the Java search (Sql.fallbackMatch) does the matching.
        val event = firstEvent(MusicRecognizer(listOf(reference), null, null), melody(7, 6))
        assertEquals(SoundSlot.SECOND, event!!.slot)
        // The melody starts 20,000 samples (1,250 ms) into the stream; the onset names the end of its first frame.
        assertEquals(1_250.0 + 256, event.occurrenceStartMs.toDouble(), 40.0)
        assertNull(firstEvent(MusicRecognizer(listOf(reference), null, null), melody(8, 6)))
        // The same melody enrolled in two slots: neither leads by the 0.04 margin, so nothing is reported.
        val twin = MusicReference(SoundSlot.THIRD, listOf(MusicFingerprint("twin", hashes)))
        assertNull(firstEvent(MusicRecognizer(listOf(reference, twin), null, null), melody(7, 6)))
    }
}

/** A made-up melody: a random note of three octaves from 220 Hz with one overtone every 150 ms. */
internal fun melody(seed: Long, seconds: Int): FloatArray {
    val notes = Random(seed)
    var phase = 0.0
    var hz = 0.0
    return FloatArray(16_000 * seconds) {
        if (it % 2_400 == 0) hz = 220.0 * Math.pow(2.0, notes.nextInt(36) / 12.0)
        phase += 2 * PI * hz / 16_000
        (.3 * sin(phase) + .15 * sin(2 * phase)).toFloat()
    }
}
