/*
 * Maps SoundSlot ordinals to 1, 2 and 3 for FIRST, SECOND and THIRD in a table sized to all
 * constants; any other constant, or one raising NoSuchFieldError, keeps 0.
 */
package app.ui.screens;

import org.dallenex.domain.SoundSlot;

public abstract class SoundSlotMapping {
    public static final int[] $SwitchMap$org$dallenex$domain$SoundSlot;

    static {
        int[] is = new int[SoundSlot.values().length];
        try {
            is[SoundSlot.FIRST.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            is[SoundSlot.SECOND.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            is[SoundSlot.THIRD.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$org$dallenex$domain$SoundSlot = is;
    }
}
