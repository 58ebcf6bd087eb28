/*
 * A match result whose occurrenceStartMs defaults to windowEndMs and must lie within
 * 0..windowEndMs.
 */
package org.dallenex.domain

data class RecognitionEvent @JvmOverloads constructor(val slot: SoundSlot, val windowEndMs: Long, val similarity: Float, val occurrenceStartMs: Long = windowEndMs) {
    init { require(occurrenceStartMs in 0..windowEndMs) }
}
