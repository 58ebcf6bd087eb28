package app.ui;

/** The in-app session's state as the main screen's root names it: the slot calibration's (CalibrationState), which the pack download's check reads (MultiStepLambda 1). */
public interface SessionState {
}
