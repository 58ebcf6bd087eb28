/*
 * When run, sends the current value of nameState to the callbacks' onSubmitName, with role TARGET
 * and the sound type fixed at construction. All three variant branches run identical code, so the
 * variant value does not change the result.
 */
package app.ui.screens;

import app.music.SampleRole;
import app.music.SoundType;

public final class SubmitNameAction implements j5.a_2 {
    public final int variant;
    public final EnrollmentCallbacks callbacks;
    public final SoundType mode;
    public final r0.w0_2 nameState;

    public SubmitNameAction(EnrollmentCallbacks enrollmentCallbacks, SoundType soundType, r0.w0_2 stateHolder, int i) {
        this.variant = i;
        this.callbacks = enrollmentCallbacks;
        this.mode = soundType;
        this.nameState = stateHolder;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                j5.f_2 function3 = this.callbacks.onSubmitName;
                // EnrollmentCallbacks does not check submitName, so a null onSubmitName makes this
                // call do nothing.
                if (function3 != null) {
                    // The name is read when the action runs, not when it is built, so the holder's
                    // latest value is sent.
                    function3.f(SampleRole.TARGET, (String) this.nameState.getValue(), this.mode);
                }
                return v4.n_2.a;
            case 1:
                j5.f_2 function32 = this.callbacks.onSubmitName;
                if (function32 != null) {
                    function32.f(SampleRole.TARGET, (String) this.nameState.getValue(), this.mode);
                }
                return v4.n_2.a;
            default:
                j5.f_2 function33 = this.callbacks.onSubmitName;
                if (function33 != null) {
                    function33.f(SampleRole.TARGET, (String) this.nameState.getValue(), this.mode);
                }
                return v4.n_2.a;
        }
    }
}
