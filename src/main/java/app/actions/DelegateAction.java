/*
 * Captures every argument for one b0.l_2.a call at construction and replays the same call each
 * time g runs with a composer. g ignores its second argument and always passes flags from
 * r0.b_2.w(1), so repeated calls differ only in the composer given.
 */
package app.actions;

public final class DelegateAction implements j5.e_2 {
    public final String tag;
    public final j5.c_2 onChange;
    public final d1.r_2 source;
    public final boolean enabled;
    public final n2.m0_2 style;
    public final b0.d1_2 config;
    public final b0.c1_2 host;
    public final boolean flag;
    public final int minLines;
    public final int maxLines;
    public final a2.a0_2 placement;
    public final j5.c_2 onClick;
    public final s.j_2 scope;
    public final k1.j0_2 resolver;
    public final z0.c_2 measurePolicy;

    @Override
    public final Object g(Object composer, Object changed) {
        r0.r_2 composerImpl = (r0.r_2) composer;
        // Computed from the constant 1 on each call, never from changed.
        int updatedFlags = r0.b_2.w(1);
        b0.l_2.a(this.tag, this.onChange, this.source, this.enabled, this.style, this.config, this.host, this.flag,
                this.minLines, this.maxLines, this.placement, this.onClick, this.scope, this.resolver,
                this.measurePolicy, composerImpl, updatedFlags);
        return v4.n_2.a;
    }

    /**
     * The trailing mask is not stored; the other parameters go into fields in order, and g passes
     * those fields positionally.
     */
    public DelegateAction(String string, j5.c_2 block, d1.r_2 modifier, boolean z, n2.m0_2 textStyle,
            b0.d1_2 options, b0.c1_2 actions, boolean z2, int i, int i2, a2.a0_2 transformation, j5.c_2 block2,
            s.j_2 interactionSource, k1.j0_2 brush, z0.c_2 decoration, int mask) {
        this.tag = string;
        this.onChange = block;
        this.source = modifier;
        this.enabled = z;
        this.style = textStyle;
        this.config = options;
        this.host = actions;
        this.flag = z2;
        this.minLines = i;
        this.maxLines = i2;
        this.placement = transformation;
        this.onClick = block2;
        this.scope = interactionSource;
        this.resolver = brush;
        this.measurePolicy = decoration;
    }
}
