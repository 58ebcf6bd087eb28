/*
 * Calls one of two AlertScreens buttons with the stored click action, modifier, enabled flag and
 * content: caseIndex 0 gives TonalButton, and any other value gives FilledButton. Both branches
 * set bit 0 of changed, pass it through r0.b_2.w, and pass defaultMask as it is.
 */
package app.ui.screens;

public final class ToggleRowLambda implements j5.e_2 {
    public final d1.r_2 modifier;
    public final boolean enabled;
    public final z0.c_2 content;
    public final int changed;
    public final int defaultMask;
    public final int caseIndex;
    public final j5.a_2 onClick;

    /**
     * The last argument becomes caseIndex, i7 becomes changed and i8 becomes defaultMask.
     */
    public ToggleRowLambda(j5.a_2 action, d1.r_2 modifier, boolean z2, z0.c_2 content, int i7, int i8, int i9) {
        this.caseIndex = i9;
        this.onClick = action;
        this.modifier = modifier;
        this.enabled = z2;
        this.content = content;
        this.changed = i7;
        this.defaultMask = i8;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                r0.r_2 composer = (r0.r_2) obj;
                ((Integer) obj2).getClass();
                // For example, a changed value of 4 is passed as 5; the call's own Integer
                // argument is only cast and never read.
                int w = r0.b_2.w(this.changed | 1);
                d1.r_2 modifier = this.modifier;
                AlertScreens.TonalButton(this.onClick, modifier, this.enabled, this.content, composer, w, this.defaultMask);
                return v4.n_2.a;
            default:
                r0.r_2 composer2 = (r0.r_2) obj;
                ((Integer) obj2).getClass();
                int w2 = r0.b_2.w(this.changed | 1);
                d1.r_2 modifier2 = this.modifier;
                AlertScreens.FilledButton(this.onClick, modifier2, this.enabled, this.content, composer2, w2, this.defaultMask);
                return v4.n_2.a;
        }
    }
}
