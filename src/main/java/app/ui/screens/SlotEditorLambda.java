/*
 * Calls AlertScreens.ActionButton again with the label, click action, modifier, enabled flag,
 * ButtonStyle and shape captured at construction. The Integer argument to g is cast but not used.
 */
package app.ui.screens;

public final class SlotEditorLambda implements j5.e_2 {
    public final d1.r_2 modifier;
    public final boolean enabled;
    public final ButtonStyle colors;
    public final q1.f_2 shape;
    /**
     * Before the call, bit 0 of this value is set and the result is passed through r0.b_2.w; for
     * example, 6 becomes 7. defaultMask is passed through as it is.
     */
    public final int changed;
    public final int defaultMask;
    public final j5.a_2 onClick;
    public final String label;

    public SlotEditorLambda(String str, j5.a_2 action, d1.r_2 modifier, boolean z2, ButtonStyle colors, q1.f_2 shape, int i7, int i8) {
        this.label = str;
        this.onClick = action;
        this.modifier = modifier;
        this.enabled = z2;
        this.colors = colors;
        this.shape = shape;
        this.changed = i7;
        this.defaultMask = i8;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        r0.r_2 composer = (r0.r_2) obj;
        ((Integer) obj2).getClass();
        int w = r0.b_2.w(this.changed | 1);
        d1.r_2 modifier = this.modifier;
        AlertScreens.ActionButton(this.label, this.onClick, modifier, this.enabled, this.colors, this.shape, composer, w, this.defaultMask);
        return v4.n_2.a;
    }
}
