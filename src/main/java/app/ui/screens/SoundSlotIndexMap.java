/*
 * Builds, once at class load, lookup tables from enum ordinals to small positions for StatusType,
 * MusicMode, SettingType and SoundSlot. Each table is sized from its enum's values() and starts as
 * all zeros, so any entry that is not set keeps 0.
 */
package app.ui.screens;

import app.music.MusicMode;
import app.settings.SettingType;
import app.status.StatusType;

import org.dallenex.domain.SoundSlot;

public abstract class SoundSlotIndexMap {
    /**
     * Indexed by SoundSlot.ordinal(): FIRST gives 1, SECOND gives 2, THIRD gives 3, and any other
     * slot gives 0.
     */
    public static final int[] SLOT_POSITIONS;

    static {
        // The status, mode and setting tables are filled at fixed indices rather than through
        // ordinal(). In the status table, index 0 gets 5 and indices 1 to 4 get their own index.
        int[] statusPositions = new int[StatusType.values().length];
        try {
            statusPositions[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusPositions[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusPositions[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statusPositions[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            statusPositions[0] = 5;
        } catch (NoSuchFieldError e) {}
        int[] modePositions = new int[MusicMode.values().length];
        try {
            modePositions[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modePositions[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            modePositions[5] = 3;
        } catch (NoSuchFieldError e) {}
        int[] settingPositions = new int[SettingType.values().length];
        try {
            settingPositions[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            settingPositions[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            settingPositions[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            settingPositions[1] = 4;
        } catch (NoSuchFieldError e) {}
        // Only the sound slot table is published; slots map to positions starting at 1.
        int[] slotPositions = new int[SoundSlot.values().length];
        // If a named constant is missing from SoundSlot at run time, the NoSuchFieldError is
        // caught and that entry stays 0 instead of failing class initialization.
        try {
            slotPositions[SoundSlot.FIRST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            slotPositions[SoundSlot.SECOND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            slotPositions[SoundSlot.THIRD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        SLOT_POSITIONS = slotPositions;
    }
}
