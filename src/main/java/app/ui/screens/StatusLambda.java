/*
 * Calls AlertScreens.StatusIcon again with the stored label, style and flag. width is passed with
 * bit 0 set through r0.b_2.w, height is passed unchanged, and the incoming Integer is ignored.
 */
package app.ui.screens;

public final class StatusLambda implements j5.e_2 {
    public final q1.f_2 label;
    public final d1.r_2 style;
    public final boolean enabled;
    public final int width;
    public final int height;

    public StatusLambda(q1.f_2 label, d1.r_2 style, boolean z2, int i7, int i8) {
        this.label = label;
        this.style = style;
        this.enabled = z2;
        this.width = i7;
        this.height = i8;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        r0.r_2 composer = (r0.r_2) obj;
        ((Integer) obj2).getClass();
        int w = r0.b_2.w(this.width | 1);
        AlertScreens.StatusIcon(this.label, this.style, this.enabled, composer, w, this.height);
        return v4.n_2.a;
    }
}
