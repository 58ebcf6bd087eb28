/*
 * Holds the calibration session data and prepares captures for embedding. A capture's PCM is
 * resampled from its own sample rate, wrapped with a new id, and then passed to the optional
 * classifier function.
 */
package app.calibration

import app.music.Resampler
import app.speech.align.RecognitionReport
import org.dallenex.domain.CapturedSample
import org.dallenex.domain.SoundSlot

/** A calibration run: the slot, its profile and the fingerprint of the samples it started from. */
class CalibrationSession(
    @JvmField val slot: SoundSlot,
    @JvmField val profile: SoundProfile,
    @JvmField val fingerprint: String,
)

/** A capture resampled to 16 kHz for the embedding model, under its new sample id. */
class PreparedAudio(@JvmField val id: String, @JvmField val samples: FloatArray)

/** Turns captures into the model's input. */
class AlignmentExtractor {
    /**
     * Resampler gets the capture's own rate, so captures recorded at any rate reach the same
     * target rate.
     */
    fun prepareAlignment(sample: CapturedSample, sampleId: String) =
        PreparedAudio(sampleId, Resampler.resample(sample.pcm, sample.sampleRate))
}

/**
 * Builds and tests a slot's yamnet-knn-v1 template from YAMNet embeddings of its captures.
 * [classifier] embeds 16 kHz audio (one 1024-value frame per window); it is null while the YAMNet
 * classifier is not in the build, and then nothing can be embedded.
 */
class CalibrationMatcher(
    @JvmField val store: ProfileStore?,
    private val classifier: ((FloatArray) -> List<FloatArray>)? = null,
) {
    /**
     * One extractor is created per matcher and reused by every recognize call.
     */
    val extractor = AlignmentExtractor()

    /**
     * checkNotNull throws IllegalStateException with this message when no classifier was supplied,
     * before any audio is embedded.
     */
    private fun embed(audio: PreparedAudio): List<FloatArray> =
        checkNotNull(classifier) { "YAMNet classifier unavailable" }(audio.samples)

    /** Embeds the target and background captures of [session] into its template. */
    suspend fun processReferences(session: CalibrationSession, target: PreparedAudio, background: PreparedAudio) {
        // The target is embedded before the background, so when no classifier is present the
        // failure comes from the target call.
        embed(target)
        embed(background)
        error("yamnet-knn-v1 template builder unavailable")
    }

    /** Recognises a test capture against the slot's references. */
    fun recognize(sample: CapturedSample, references: CalibrationSession?): RecognitionReport {
        // Test captures are always prepared under the id test.
        embed(extractor.prepareAlignment(sample, "test"))
        error("yamnet-knn-v1 template builder unavailable")
    }
}
