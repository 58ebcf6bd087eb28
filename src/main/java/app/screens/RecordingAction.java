package app.screens;

import app.calibration.SaveSlotBlock;
import app.ui.screens.CalibrationPhase;
import app.ui.screens.CalibrationViewModel;
import app.ui.screens.EnrollmentState;

import org.dallenex.app.MainActivity;
import org.dallenex.domain.SoundSlot;

/**
 * SlotSaveTask (still out) under the main screen's root's name, for the session's record start (kind 0): with a slot
 * open and no calibration running, the slot's calibration enters PREPARING. Kind 1 (SAVING) needs SlotSaveTask's
 * SuspendBlock 8, which is out, so it does nothing.
 */
public final class RecordingAction implements j5.a_2 {
    public final r0.l2_2 state;
    public final MainActivity activity;
    public final int kind;

    public RecordingAction(r0.l2_2 state, MainActivity activity, int kind) {
        this.state = state;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object a() {
        SoundSlot slot = ((EnrollmentState) state.getValue()).slot;
        CalibrationViewModel viewModel = activity.calibrationViewModel();
        kotlinx.coroutines.Job job = viewModel.job;
        if (kind == 0 && slot != null && (job == null || job.isCompleted()) && viewModel.state.getValue().phase == CalibrationPhase.IDLE) {
            viewModel.launch(CalibrationPhase.PREPARING, new SaveSlotBlock(viewModel, slot, null));
        }
        return v4.n_2.a;
    }
}
