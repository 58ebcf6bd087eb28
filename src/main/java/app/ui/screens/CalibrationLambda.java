/*
 * Writes calibration progress into the uiState held by CalibrationViewModel, and caseIndex chooses
 * the kind of update. Case 0 takes Integer current and total values and stores a MonitorMessage
 * built from calibration_view_model_01 with both as arguments. Every other caseIndex takes an
 * AudioLevel and a Number elapsed time and stores those instead. Both cases copy the state read
 * from uiState and repeat until uiState.h(value, changed) returns true.
 */
package app.ui.screens;

import org.dallenex.app.R;

import app.messages.MonitorMessage;
import app.music.AudioLevel;

/**
 * Pushes calibration progress updates into the view model's state flow.
 */
public final class CalibrationLambda implements j5.e_2 {
    public final int caseIndex;
    public final CalibrationViewModel viewModel;

    public CalibrationLambda(CalibrationViewModel viewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        switch (this.caseIndex) {
            case 0: {
                Integer current = (Integer) p1;
                Integer total = (Integer) p2;
                x5.q0_2 uiState = this.viewModel.uiState;
                Object value;
                CalibrationState changed;
                // When h returns false, the state is read again and the copy is rebuilt from that
                // newer value.
                do {
                    value = uiState.getValue();
                    changed = CalibrationState.copy$default((CalibrationState) value, new MonitorMessage(R.string.calibration_view_model_01, current, total), 0L, null, null, 125);
                } while (!uiState.h(value, changed));
                return v4.n_2.a;
            }
            default: {
                AudioLevel level = (AudioLevel) p1;
                long elapsed = ((Number) p2).longValue();
                x5.q0_2 uiState = this.viewModel.uiState;
                Object value;
                CalibrationState changed;
                do {
                    value = uiState.getValue();
                    changed = CalibrationState.copy$default((CalibrationState) value, null, elapsed, level, null, 115);
                } while (!uiState.h(value, changed));
                return v4.n_2.a;
            }
        }
    }
}
