/*
 * Both kinds read the slot from the current EnrollmentState and, if it is set, launch work on the
 * activity's CalibrationViewModel. Kind 0 launches a SaveSlotBlock under the PREPARING phase, and
 * any other kind launches a SuspendBlock under SAVING. Nothing is launched when there is no slot,
 * when the view model's job is still running, or when its phase is not IDLE. Unit is returned in
 * every case.
 */
package app.screens;

import app.base.Unit;

import app.calibration.SaveSlotBlock;

import app.coroutines.SuspendBlock;

import app.functions.Action;

import app.jobs.JobHandle;

import app.state.MutableStateFlow;
import app.state.StateFlow;

import app.ui.screens.CalibrationPhase;
import app.ui.screens.CalibrationState;
import app.ui.screens.CalibrationViewModel;
import app.ui.screens.EnrollmentState;

import org.dallenex.app.MainActivity;
import org.dallenex.domain.SoundSlot;

/** Starts preparing or saving the current slot when the recorder is idle. */
public final class SlotSaveTask implements Action {
    public final int kind;
    public final MutableStateFlow state;
    public final MainActivity activity;

    public SlotSaveTask(MutableStateFlow state, MainActivity mainActivity, int i) {
        this.kind = i;
        this.state = state;
        this.activity = mainActivity;
    }

    @Override // app.functions.Action
    public final Object run() {
        int i = this.kind;
        CalibrationPhase phase = CalibrationPhase.IDLE;
        Unit unit = Unit.INSTANCE;
        StateFlow enrollmentState = this.state;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = MainActivity.INITIAL_STATE;
                // The slot is read when run is called, so the latest state value is used rather
                // than one captured at construction.
                SoundSlot soundSlot = ((EnrollmentState) enrollmentState.getValue()).slot;
                if (soundSlot != null) {
                    CalibrationViewModel recorderViewModel = mainActivity.calibrationViewModel();
                    JobHandle job = recorderViewModel.job;
                    // A launch happens only when no earlier job is active and the calibration
                    // phase is IDLE, so a second tap while work runs is ignored.
                    if ((job == null || job.isCompleted()) && ((CalibrationState) recorderViewModel.calibrationState.flow.getValue()).phase == phase) {
                        recorderViewModel.launch(CalibrationPhase.PREPARING, new SaveSlotBlock(recorderViewModel, soundSlot, null));
                        break;
                    }
                }
                break;
            default:
                int i3 = MainActivity.INITIAL_STATE;
                SoundSlot soundSlot2 = ((EnrollmentState) enrollmentState.getValue()).slot;
                // Same guard as kind 0; only the phase and block passed to launch differ.
                if (soundSlot2 != null) {
                    CalibrationViewModel recorderViewModel2 = mainActivity.calibrationViewModel();
                    JobHandle job2 = recorderViewModel2.job;
                    if ((job2 == null || job2.isCompleted()) && ((CalibrationState) recorderViewModel2.calibrationState.flow.getValue()).phase == phase) {
                        recorderViewModel2.launch(CalibrationPhase.SAVING, new SuspendBlock(recorderViewModel2, soundSlot2, null, 8));
                        break;
                    }
                }
                break;
        }
        return unit;
    }
}
