/*
 * Pairs a sound slot with the spoken text and language it targets.
 */
package org.dallenex.domain

data class SpeechReference(@JvmField val slot: SoundSlot, @JvmField val target: SpeechTarget)
