/*
 * Defers one of two composable calls until invoked with a composer, keeping its four arguments as
 * untyped fields. Variants 0 and 1 both call AlertScreens.QuickSetupStatus with the fields cast to
 * EnrollmentState, EnrollmentCallbacks, String and SetupOptions. Any other variant calls x.t_2.a
 * with them cast to j5.a_2, d1.r_2, x.a0_2 and w.k_2. Each call gets flags from r0.b_2.w(1) and
 * returns v4.n_2.a.
 */
package app.ui.screens;

import app.music.SetupOptions;

public final class SettingsLambda implements j5.e_2 {
    public final int variant;
    /**
     * Only the casts in g check these field types. Arguments that do not match the variant
     * therefore fail there with ClassCastException, not in the constructor.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public SettingsLambda(Object first, Object second, Object third, Object fourth, int changed, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                EnrollmentState enrollmentState = (EnrollmentState) this.first;
                EnrollmentCallbacks enrollmentCallbacks = (EnrollmentCallbacks) this.second;
                String label = (String) this.third;
                SetupOptions setupOptions = (SetupOptions) this.fourth;
                r0.r_2 composer = (r0.r_2) obj;
                ((Integer) obj2).intValue();
                AlertScreens.QuickSetupStatus(enrollmentState, enrollmentCallbacks, label, setupOptions, composer, r0.b_2.w(1));
                break;
            }
            case 1: {
                EnrollmentState enrollmentState = (EnrollmentState) this.first;
                EnrollmentCallbacks enrollmentCallbacks = (EnrollmentCallbacks) this.second;
                String label = (String) this.third;
                SetupOptions setupOptions = (SetupOptions) this.fourth;
                r0.r_2 composer = (r0.r_2) obj;
                ((Integer) obj2).intValue();
                AlertScreens.QuickSetupStatus(enrollmentState, enrollmentCallbacks, label, setupOptions, composer, r0.b_2.w(1));
                break;
            }
            default: {
                j5.a_2 action = (j5.a_2) this.first;
                d1.r_2 modifier = (d1.r_2) this.second;
                x.a0_2 listState = (x.a0_2) this.third;
                w.k_2 content = (w.k_2) this.fourth;
                r0.r_2 composer = (r0.r_2) obj;
                ((Integer) obj2).intValue();
                x.t_2.a(action, modifier, listState, content, composer, r0.b_2.w(1));
                break;
            }
        }
        return v4.n_2.a;
    }
}
