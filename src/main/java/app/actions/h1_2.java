/*
 * Suspend block that decides, each time it runs, whether the alert activity stays open. It reads
 * both Compose states once and finishes the activity when either check fails.
 */
package app.actions;

import app.calibration.SoundSlotState;

import org.dallenex.app.AlertActivity;

/**
 * The alert screen's effect (VoiceDetectionJob's mode 1 under its obfuscated name; VoiceDetectionJob stays out of the
 * build): keyed on the pending detection and the settings, it finishes the activity when nothing is pending or the
 * screen alerts are off.
 */
public final class h1_2 extends b5.i_2 implements j5.Function2 {
    public final AlertActivity activity;
    public final androidx.compose.runtime.State pendingState;
    public final androidx.compose.runtime.State settingsState;

    public h1_2(AlertActivity activity, androidx.compose.runtime.State pendingState, androidx.compose.runtime.State settingsState, z4.c_2 completion, int mode) {
        super(2, completion);
        this.activity = activity;
        this.pendingState = pendingState;
        this.settingsState = settingsState;
    }

    @Override
    public z4.c_2 p(Object value, z4.c_2 completion) {
        // Each start gets a new instance carrying the same activity and states; the value argument
        // is not passed on.
        return new h1_2(activity, pendingState, settingsState, completion, 1);
    }

    @Override
    public Object r(Object result) {
        // settingsState must hold a SoundSlotState. A null pending value short-circuits the
        // condition, so the settings are cast and read only when something is pending.
        if (pendingState.getValue() == null || !((SoundSlotState) settingsState.getValue()).screenAlertsEnabled) {
            activity.finish();
        }
        return v4.n_2.a;
    }
}
