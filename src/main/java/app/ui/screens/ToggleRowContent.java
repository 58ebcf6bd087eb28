/*
 * Draws a button whose enabled state comes from an EnrollmentState captured at construction.
 * Selectors 0 and 1 show a SettingsButton that is enabled while the state is not busy. Selector 2
 * shows a button that additionally needs no recording and no draft. The toggle callback is passed
 * straight to whichever button is drawn.
 */
package app.ui.screens;

public final class ToggleRowContent implements j5.f_2 {
    // Selects which of the merged lambda bodies runs.
    public final int classId;
    public final j5.a_2 $onToggle;
    public final EnrollmentState $state;

    public ToggleRowContent(j5.a_2 onToggle, EnrollmentState state, int classId) {
        this.classId = classId;
        this.$onToggle = onToggle;
        this.$state = state;
    }

    @Override
    public final Object f(Object scope, Object composerArg, Object changedArg) {
        int classId = this.classId;
        switch (classId) {
            case 0:
                {
                    r0.r_2 composer = (r0.r_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                        // enabled is the negation of state.busy, read when this body runs;
                        // selectors 0 and 1 behave identically.
                        boolean enabled = !this.$state.busy;
                        ComposeScreens.SettingsButton(0, $onToggle, composer, enabled);
                    } else {
                        composer.Q();
                    }
                    return v4.n_2.a;
                }
            case 1:
                {
                    r0.r_2 composer = (r0.r_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                        boolean enabled = !this.$state.busy;
                        ComposeScreens.SettingsButton(0, $onToggle, composer, enabled);
                    } else {
                        composer.Q();
                    }
                    return v4.n_2.a;
                }
            default:
                {
                    r0.r_2 composer = (r0.r_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                        EnrollmentState state = this.$state;
                        // All three conditions must hold: busy false, recording false and draft
                        // null. With busy false and recording true the button is disabled; with
                        // both flags clear but a non-null draft it is also disabled.
                        boolean enabled = !state.busy && !state.recording && state.draft == null;
                        // The modifier uses the constant 48 with Float.NaN, and the content comes
                        // from lambdaSlot70.
                        d1.r_2 buttonModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.a,
                                48, Float.NaN);
                        z0.c_2 buttonContent = ComposeScreens.lambdaSlot70;
                        o0.p_2.i($onToggle, buttonModifier, enabled, null, null, null, buttonContent, composer, 805306416, 504);
                    } else {
                        composer.Q();
                    }
                    return v4.n_2.a;
                }
        }
    }

    /**
     * Fixes the selector at 2, so instances built this way always take the default branch and its
     * three-condition enable rule.
     */
    public ToggleRowContent(EnrollmentState state, j5.a_2 onToggle) {
        this.classId = 2;
        this.$state = state;
        this.$onToggle = onToggle;
    }
}
