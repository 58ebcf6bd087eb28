/*
 * A two-argument callback taking a composer and an Integer that only gets a null check. Mode 0,
 * set by the first constructor, draws a spacer with the modifier, passing r0.b_2.w(1) and index.
 * Mode 1 renders the block, passing r0.b_2.w(index | 1), so for index 4 the value given is 5.
 */
package app.actions;

import app.ui.screens.ComposeScreens;

public final class PairAction implements j5.e_2 {
    public final int mode;
    public final Object target;
    public final int index;

    public PairAction(d1.r_2 modifier, int i, int i2) {
        this.mode = 0;
        this.target = modifier;
        this.index = i2;
    }

    public PairAction(int i, j5.c_2 block) {
        this.mode = 1;
        this.target = block;
        this.index = i;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        r0.r_2 composer;
        switch (this.mode) {
            case 0:
                composer = (r0.r_2) obj;
                ((Integer) obj2).getClass();
                IconComposables.drawSpacer((d1.r_2) this.target, composer, r0.b_2.w(1), this.index);
                break;
            default:
                composer = (r0.r_2) obj;
                ((Integer) obj2).getClass();
                ComposeScreens.render((j5.c_2) this.target, composer, r0.b_2.w(this.index | 1));
                break;
        }
        return v4.n_2.a;
    }
}
