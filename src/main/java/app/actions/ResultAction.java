/*
 * A two-argument callback that draws an icon from the stored layout, animation spec and duration
 * with the given composer. The Integer argument is only null-checked, and r0.b_2.w receives 1.
 */
package app.actions;

public final class ResultAction implements j5.e_2 {
    public final m0.l_2 layout;
    public final d1.r_2 animationSpec;
    public final long durationNanos;

    public ResultAction(m0.l_2 layout, d1.r_2 animationSpec, long durationNanos, int i) {
        this.layout = layout;
        this.animationSpec = animationSpec;
        this.durationNanos = durationNanos;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        r0.r_2 composer = (r0.r_2) obj;
        ((Integer) obj2).getClass();
        IconComposables.drawIcon(this.layout, this.animationSpec, this.durationNanos, composer, r0.b_2.w(1));
        return v4.n_2.a;
    }
}
