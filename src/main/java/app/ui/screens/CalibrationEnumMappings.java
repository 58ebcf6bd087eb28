/*
 * Builds two tables, indexed by enum ordinal, that turn GuideStep and SoundType constants into
 * case numbers starting at 1. Both are filled once in the static initializer, and ordinals that
 * are never written stay 0.
 */
package app.ui.screens;

import app.calibration.GuideStep;
import app.music.SoundType;

public abstract class CalibrationEnumMappings {
    public static final int[] $SwitchMap$app$calibration$GuideStep;
    public static final int[] $SwitchMap$app$calibration$SoundType;

    static {
        // GuideStep ordinals map out of order: 1 → 1, 0 → 2, 2 → 3, 3 → 4. The enum needs at least
        // four constants, or these writes throw ArrayIndexOutOfBoundsException.
        int[] guideSteps = new int[GuideStep.values().length];
        try {
            guideSteps[1] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            guideSteps[0] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            guideSteps[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            guideSteps[3] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$app$calibration$GuideStep = guideSteps;
        // SoundType ordinal i maps to i + 1 for ordinals 0 through 5, so that enum needs at least
        // six constants.
        int[] soundTypes = new int[SoundType.values().length];
        try {
            soundTypes[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            soundTypes[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            soundTypes[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            soundTypes[3] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            soundTypes[4] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            soundTypes[5] = 6;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$app$calibration$SoundType = soundTypes;
    }
}
