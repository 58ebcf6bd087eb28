/*
 * Stages a calibration run moves through; TARGET, BACKGROUND and TEST count as measuring.
 */
package app.ui.screens;

public enum CalibrationPhase {
    IDLE,
    PREPARING,
    NEED_TARGET,
    TARGET,
    NEED_BACKGROUND,
    BACKGROUND,
    SAVING,
    TEST,
    ANALYZING
}
