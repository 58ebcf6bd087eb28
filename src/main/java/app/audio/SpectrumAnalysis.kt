/*
 * Resamples the sample's PCM, feeds each value to an onset detector and collects the hashes it
 * returns, wrapped with the given id.
 */
package app.audio

import app.music.MusicFingerprint
import app.music.MusicHash
import app.music.Resampler
import app.music.SpectralOnsetDetector
import org.dallenex.domain.CapturedSample

/** The music fingerprint of a sample: its onset hashes at 16 kHz, as the music path enrols them. */
fun analyzeSpectrum(id: String, sample: CapturedSample): MusicFingerprint {
    val detector = SpectralOnsetDetector(null)
    try {
        val hashes = ArrayList<MusicHash>()
        // push returns either a hash or null; only the non-null hashes are kept, in the order they
        // were produced.
        Resampler.resample(sample.pcm, sample.sampleRate).forEach { value -> detector.push(value)?.let(hashes::add) }
        return MusicFingerprint(id, hashes)
    } finally {
        // Closed in finally, so the detector is released even if resampling or a push throws.
        detector.close()
    }
}
