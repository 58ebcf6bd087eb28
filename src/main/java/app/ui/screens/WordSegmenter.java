/*
 * IDLE is the very constant CalibrationPhase.IDLE, so comparing by identity or by equals gives the
 * same answer.
 */
package app.ui.screens;

/** The calibration's phases under the name the scaffold's content (SoundSlotScreen) compares SegmenterState.status with. */
public final class WordSegmenter {
    private WordSegmenter() {}

    public static final CalibrationPhase IDLE = CalibrationPhase.IDLE;
}
