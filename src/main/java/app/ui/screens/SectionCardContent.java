/*
 * Renders a profile section in two stages. Selector 0 places a SectionCard titled
 * profile_screens_05 and passes it a second instance with selector 1. That instance draws two text
 * fields, bound to the name and status state holders, and a closing note. The flags and both
 * holders are captured at construction and copied unchanged into the inner instance.
 */
package app.ui.screens;

import app.actions.ValueSetterLambda;

import o0.s4_2;
import o0.v4_2;
import o0.w4_2;

import org.dallenex.app.R;

public final class SectionCardContent implements j5.f_2 {
    // Selects which of the merged lambda bodies runs.
    public final int classId;
    public final boolean $enabled;
    public final r0.w0_2 $name$delegate;
    public final boolean $working;
    public final boolean $workingNow;
    public final r0.w0_2 $status$delegate;

    public SectionCardContent(boolean enabled, r0.w0_2 nameDelegate, boolean working, boolean workingNow, r0.w0_2 statusDelegate, int classId) {
        this.classId = classId;
        this.$enabled = enabled;
        this.$name$delegate = nameDelegate;
        this.$working = working;
        this.$workingNow = workingNow;
        this.$status$delegate = statusDelegate;
    }

    @Override
    public final Object f(Object scope, Object composerArg, Object changedArg) {
        switch (classId) {
            case 0:
                {
                    r0.r_2 composer = (r0.r_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                        ComposeScreens.SectionCard(a.a_2.O(R.string.profile_screens_05, new Object[0], composer),
                                z0.h_2.d(-1279523520, new SectionCardContent($enabled, this.$name$delegate, this.$working, $workingNow, this.$status$delegate, 1), composer), composer, 48);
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
                        r0.w0_2 nameState = this.$name$delegate;
                        // The name holder must contain a non-null String. It is read twice, cast
                        // and measured, so null throws NullPointerException and any other type
                        // throws ClassCastException.
                        String name = (String) nameState.getValue();
                        // nameReady is true only for a non-empty name while $enabled is false.
                        // "Ann" with $enabled false gives true; an empty name, or $enabled true,
                        // gives false. The result goes in the ninth argument of the name field.
                        boolean nameReady = ((String) nameState.getValue()).length() > 0 && !$enabled;
                        d1.r_2 fillElement = androidx.compose.foundation.layout.c_2.a;
                        boolean nameChanged = composer.f(nameState);
                        Object onNameChange = composer.K();
                        r0.s0_2 emptyValue = r0.n_2.a;
                        // A new ValueSetterLambda(nameState, 5) is made when composer.f(nameState)
                        // returns true or when composer.K() returned the r0.n_2.a sentinel.
                        // Otherwise the object from composer.K() is reused as the change callback.
                        if (nameChanged || onNameChange == emptyValue) {
                            onNameChange = new ValueSetterLambda(nameState, 5);
                            composer.f0(onNameChange);
                        }
                        j5.c_2 nameCallback = (j5.c_2) onNameChange;
                        z0.c_2 nameLabel = ComposeScreens.lambdaSlot54;
                        z0.c_2 namePlaceholder = ComposeScreens.lambdaSlot55;
                        // The trailing slot wraps a ValueStateLambda over the same name holder
                        // with selector 3 under key 443988793. The label and placeholder come from
                        // the fixed slots 54 and 55.
                        z0.c_2 nameTrailing = z0.h_2.d(443988793, new ValueStateLambda(nameState, 3), composer);
                        boolean working = this.$working;
                        o0.k2_2.a(name, nameCallback, fillElement, working, null, nameLabel, namePlaceholder, nameTrailing, nameReady, null, null, null, true, 0, 0, null, null, composer,
                                14156160, 12583296, 8245040);
                        r0.w0_2 statusState = this.$status$delegate;
                        String status = (String) statusState.getValue();
                        // statusReady is true exactly when $workingNow is false, so the status
                        // field's ninth argument does not depend on the name or on $enabled.
                        boolean statusReady = !$workingNow;
                        boolean statusChanged = composer.f(statusState);
                        Object onStatusChange = composer.K();
                        // Follows the same reuse rule as the name callback, but with selector 6
                        // and the status holder; emptyValue is the sentinel read once above.
                        if (statusChanged || onStatusChange == emptyValue) {
                            onStatusChange = new ValueSetterLambda(statusState, 6);
                            composer.f0(onStatusChange);
                        }
                        o0.k2_2.a(status, (j5.c_2) onStatusChange, fillElement, working, null, ComposeScreens.lambdaSlot56, null, null, statusReady, null, null, null, false, 5,
                                2, null, null, composer, 1573248, 905969664, 7593904);
                        s4_2.b(a.a_2.O(R.string.profile_screens_09, new Object[0], composer), null, 0L, 0L, 0L, null, 0L, 0,
                                false, 0, 0, ((v4_2) composer.j(w4_2.a)).l, composer, 0, 131070);
                    } else {
                        composer.Q();
                    }
                    return v4.n_2.a;
                }
        }
    }
}
