/*
 * Packs two different composable calls behind one two-argument function. The constructor used sets
 * kind, and invoke switches on it. Kind 0 comes from the String-first constructor and calls
 * MonitorComposables.switchRow with a label, the enabled and checked flags and a change callback.
 * Kind 1 comes from the boolean-first constructor and passes enabled, a modifier, checked and a
 * SwitchStyle to o0.a_2.a. The fields primary and secondary are typed Object because each kind
 * stores different types in them.
 */
package app.ui.screens;

import material.SwitchStyle;

public final class DualComposableLambda implements functions.Lambda2 {
    public final int kind;

    public final Object primary;

    public final boolean enabled;

    public final boolean checked;

    public final Object secondary;

    public DualComposableLambda(String primary, boolean enabled, boolean checked, functions.Lambda1 secondary,
            int i) {
        this.kind = 0;
        this.primary = primary;
        this.enabled = enabled;
        this.checked = checked;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the two constructors set kind, to 0 or 1, so the default branch is the
        // modifier-and-style variant and its casts match what that constructor stored.
        switch (this.kind) {
            case 0:
                String str = (String) this.primary;
                functions.Lambda1 onChange = (functions.Lambda1) this.secondary;
                runtime.Composer composer = (runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int i = runtime.RuntimeUtils.updateFlags(1);
                MonitorComposables.switchRow(str, this.enabled, this.checked, onChange, composer, i);
                break;
            default:
                d1.r_2 modifier = (d1.r_2) this.primary;
                SwitchStyle style = (SwitchStyle) this.secondary;
                runtime.Composer composer2 = (runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int i2 = runtime.RuntimeUtils.updateFlags(49);
                o0.a_2.a(this.enabled, modifier, this.checked, style, composer2, i2);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    public DualComposableLambda(boolean enabled, d1.r_2 primary, boolean checked, SwitchStyle secondary,
            int i) {
        this.kind = 1;
        this.enabled = enabled;
        this.primary = primary;
        this.checked = checked;
        this.secondary = secondary;
    }
}
