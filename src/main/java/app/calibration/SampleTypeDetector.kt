/*
 * Callback interface whose implementations choose a SoundType from a capture and receive a
 * completion notice.
 */
package app.calibration

import app.music.SoundType
import org.dallenex.domain.CapturedSample

/** The store's optional helper: picks a new target sample's sound type and is told when a cleanup has run. */
interface SampleTypeDetector {
    fun prepare(sample: CapturedSample): SoundType

    fun onFinished()
}
