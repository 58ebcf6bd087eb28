package app.ui.screens;


/**
 * One class serving two composables, chosen by kind: 0 draws a labelled switch row, 1 draws the
 * switch itself.
 */
public final class DualComposableLambda implements j5.e_2 {
    /**
     * Set only by the constructor used, so primary and secondary are cast to the types that
     * constructor stored.
     */
    public final int kind;

    public final Object primary;

    public final boolean enabled;

    public final boolean checked;

    public final Object secondary;

    public DualComposableLambda(String primary, boolean enabled, boolean checked, j5.c_2 secondary,
            int i) {
        this.kind = 0;
        this.primary = primary;
        this.enabled = enabled;
        this.checked = checked;
        this.secondary = secondary;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String str = (String) this.primary;
                j5.c_2 onChange = (j5.c_2) this.secondary;
                r0.r_2 composer = (r0.r_2) obj;
                ((Integer) obj2).intValue();
                int i = r0.b_2.w(1);
                ComposeScreens.ToggleRow(str, this.enabled, this.checked, onChange, composer, i);
                break;
            default:
                j5.c_2 modifier = (j5.c_2) this.primary;
                o0.l4_2 style = (o0.l4_2) this.secondary;
                r0.r_2 composer2 = (r0.r_2) obj;
                ((Integer) obj2).intValue();
                int i2 = r0.b_2.w(49);
                o0.a_2.a(this.enabled, modifier, this.checked, style, composer2, i2);
                break;
        }
        return v4.n_2.a;
    }

    public DualComposableLambda(boolean enabled, j5.c_2 primary, boolean checked, o0.l4_2 secondary,
            int i) {
        this.kind = 1;
        this.enabled = enabled;
        this.primary = primary;
        this.checked = checked;
        this.secondary = secondary;
    }
}
