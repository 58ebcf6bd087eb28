package org.dallenex.domain

/**
 * Pairs a slot with the speech it should answer to.
 */
data class SpeechReference(val slot: SoundSlot, val target: SpeechTarget)
