/*
 * One public, mutable field, which stays null until something assigns it.
 */
package app.ui.screens;

/** The calibration's state as the scaffold's content (SoundSlotScreen) reads it (CalibrationState is one): status is its phase. */
public abstract class SegmenterState {
    public CalibrationPhase status;
}
