/*
 * Renders either AlertScreens.RetryAction or AlertScreens.SettingsButton with the stored action
 * and enabled flag; which one is fixed by the constructor that was used.
 */
package app.ui.screens;

public final class ControlLambda implements j5.e_2 {
    public final int variant;
    public final boolean enabled;
    public final j5.a_2 action;

    /**
     * The parameter order picks the variant: (boolean, action) gives variant 0 and RetryAction. i7
     * is not stored.
     */
    public ControlLambda(boolean z2, j5.a_2 action, int i7) {
        this.variant = 0;
        this.enabled = z2;
        this.action = action;
    }

    /**
     * The order (action, boolean) gives variant 1 and SettingsButton; i7 is not stored here
     * either.
     */
    public ControlLambda(j5.a_2 action, boolean z2, int i7) {
        this.variant = 1;
        this.action = action;
        this.enabled = z2;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        int variant = this.variant;
        r0.r_2 composer = (r0.r_2) obj;
        ((Integer) obj2).getClass();
        switch (variant) {
            case 0:
                // The Integer argument is only cast and never read; both branches pass r0.b_2.w(1)
                // in its place.
                AlertScreens.RetryAction(r0.b_2.w(1), this.action, composer, this.enabled);
                break;
            default:
                AlertScreens.SettingsButton(r0.b_2.w(1), this.action, composer, this.enabled);
                break;
        }
        return v4.n_2.a;
    }
}
