/*
 * Maps each SoundSlot to a waveform for VibrationEffect.createWaveform: a zero off-delay first,
 * then alternating on and off durations in milliseconds, as vibratePattern passes them on.
 */
package alerts;

import kotlin.NoWhenBranchMatchedException;

import k5.l_2;

import org.dallenex.domain.SoundSlot;

public final class VibrationPatterns {

	/**
	 * Returns the vibration pattern for the given sound slot.
	 */
	public static long[] patternFor(SoundSlot slot) {
		l_2.f("slot", slot);
		switch (slot) {
        case FIRST:
            return new long[]{0L, 500L};
        case SECOND:
            return new long[]{0L, 250L, 200L, 250L};
        case THIRD:
            return new long[]{0L, 180L, 150L, 180L, 150L, 500L};
        default:
			throw new NoWhenBranchMatchedException();
		}
	}
}
