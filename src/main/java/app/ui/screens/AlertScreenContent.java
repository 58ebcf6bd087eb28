/*
 * Captures the alert screen's form, permission flag, switch, three button callbacks, screen state
 * and monitor state. On each call of g it passes all of them, unchanged and in the same order, to
 * m0_2.H with the current composer.
 */
package app.ui.screens;

public final class AlertScreenContent implements j5.e_2 {
    public final f6.a_2 form;
    public final boolean permissionGranted;
    public final j5.e_2 alertSwitch;
    public final j5.a_2 onEnableAll;
    public final j5.a_2 onViewLimits;
    public final j5.a_2 onEditSettings;
    public final v1_2 screenState;
    public final f6.i0_2 monitorState;

    public AlertScreenContent(
            f6.a_2 form,
            boolean permissionGranted,
            j5.e_2 alertSwitch,
            j5.a_2 onEnableAll,
            j5.a_2 onViewLimits,
            j5.a_2 onEditSettings,
            v1_2 screenState,
            f6.i0_2 monitorState,
            final int flags) {
        this.form = form;
        this.permissionGranted = permissionGranted;
        this.alertSwitch = alertSwitch;
        this.onEnableAll = onEnableAll;
        this.onViewLimits = onViewLimits;
        this.onEditSettings = onEditSettings;
        this.screenState = screenState;
        this.monitorState = monitorState;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        // The composer argument must be an r0.r_2; any other type throws ClassCastException.
        r0.r_2 composer = (r0.r_2) composerArg;
        ((Integer) changedArg).getClass();
        // The flags passed on are always derived from the constant 1 through r0.b_2.w, whatever
        // changedArg held, because the line above only unboxes changedArg and a null value throws
        // there.
        int changed = r0.b_2.w(1);
        // The argument order must match m0_2.H's parameters exactly, because several of them share
        // the types j5.a_2 and j5.e_2, so a swap would still compile.
        m0_2.H(this.form, this.permissionGranted, this.alertSwitch, this.onEnableAll, this.onViewLimits, this.onEditSettings, this.screenState, this.monitorState, composer, changed);
        return v4.n_2.a;
    }
}
