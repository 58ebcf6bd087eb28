/*
 * Holds a detection's per-slot sounds, vibration slot and colors; accent is the last color in map
 * order, else PURPLE.
 */
package org.dallenex.app.monitor

import org.dallenex.domain.AlertColor
import org.dallenex.domain.SoundSlot

data class PendingDetection(
    val token: String,
    val sounds: Map<SoundSlot, String>,
    val vibration: SoundSlot,
    val colors: Map<SoundSlot, AlertColor> = emptyMap(),
    val screenToken: String = token,
    val screenStartedAtMs: Long = 0L,
) { val accent: AlertColor get() = colors.values.lastOrNull() ?: AlertColor.PURPLE }
