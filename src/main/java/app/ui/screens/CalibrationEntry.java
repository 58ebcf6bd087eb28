/*
 * Connects the slot editor's calibration panel to the activity's CalibrationViewModel and the
 * container's session controller. show reads the current CalibrationState, builds the primary and
 * cancel actions, and draws FilterLambda with them. When clicked, the primary action reads the
 * phase again instead of using the value that was drawn, so it acts on the latest state.
 */
package app.ui.screens;

import app.screens.SlotSaveTask;
import core.SessionController;
import org.dallenex.app.MainActivity;

/**
 * The slot editor's calibration: the calibration screen (FilterLambda) with the live state of the activity's
 * CalibrationViewModel. Its primary action is the one the phase allows: start (SlotSaveTask 0: PREPARING through
 * SaveSlotBlock, only when no step runs and the phase is IDLE), record the target or the background, end a capture
 * early (the session's finish) or dismiss a result (the session's dismiss); its secondary one is the session's cancel.
 */
public final class CalibrationEntry {
    private CalibrationEntry() {}

    public static void show(app.calibration.StartedFlow profiles, EnrollmentState state, EnrollmentCallbacks actions, r0.r_2 composer) {
        // composer.context is cast to MainActivity, so show may only run inside that activity.
        MainActivity activity = (MainActivity) composer.context;
        CalibrationViewModel viewModel = activity.calibrationViewModel();
        SessionController sessions = activity.getContainer().getSessionController();
        CalibrationState calibration = (CalibrationState) q.e_2.j(viewModel.state, composer).getValue();
        SlotSaveTask start = new SlotSaveTask((app.state.MutableStateFlow) q.e_2.j(activity.profileViewModel().getRecordState(), composer), activity, 0);
        j5.a_2 primary = () -> {
            CalibrationState current = viewModel.state.getValue();
            switch (current.phase) {
                case IDLE -> {
                    // In IDLE, a waiting message is dismissed first; only when there is no message
                    // does a click start the calibration through SlotSaveTask.
                    if (current.message != null) sessions.dismiss();
                    else start.run();
                }
                case NEED_TARGET -> viewModel.capture(CalibrationPhase.TARGET);
                case NEED_BACKGROUND -> viewModel.capture(CalibrationPhase.BACKGROUND);
                // During a capture or a test, the session's finish ends it early; phases not
                // listed here ignore the click.
                case TARGET, BACKGROUND, TEST -> sessions.finish();
                default -> { }
            }
            return v4.n_2.a;
        };
        j5.a_2 cancel = () -> {
            sessions.cancel();
            return v4.n_2.a;
        };
        new FilterLambda(profiles, state, null, actions, calibration, null, primary, cancel, 0, 0).g(composer, 0);
    }
}
