/*
 * Adapts a captured modifier and content lambda to a two-argument composable call. Variant 0
 * forwards them to AlertScreens.ContentCard and any other variant forwards them to m5.a_2.a, each
 * with flags from r0.b_2.w(49), and the call returns v4.n_2.a.
 */
package app.ui.screens;

public final class ActionLambda implements j5.e_2 {
    public final int variant;
    public final d1.r_2 modifier;
    public final z0.c_2 content;

    public ActionLambda(d1.r_2 modifier, z0.c_2 content, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        int variant = this.variant;
        r0.r_2 composer = (r0.r_2) obj;
        ((Integer) obj2).intValue();
        switch (variant) {
            case 0: {
                int updatedChanged = r0.b_2.w(49);
                AlertScreens.ContentCard(this.modifier, this.content, composer, updatedChanged);
                break;
            }
            default: {
                int updatedChanged = r0.b_2.w(49);
                m5.a_2.a(this.modifier, this.content, composer, updatedChanged);
                break;
            }
        }
        return v4.n_2.a;
    }
}
