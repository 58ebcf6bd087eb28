/*
 * Renders one of two pieces, chosen by the constructor's parameter order. Mode 0 lays out
 * ScreenTab entries in one or more rows, each a TabRowContent sharing onAction and slotFlow. Mode
 * 1 builds a cached CloseSettingsAction and passes it, together with AlertScreens.lambdaSlot40, to
 * o0.p_2.i. In both modes N checks the flag word first, and Q is called when it returns false.
 */
package app.ui.screens;

import java.util.List;

public final class ListSectionLambda implements j5.e_2 {
    public final j5.a_2 onAction;
    public final r0.w0_2 slotFlow;
    public final int mode;

    /**
     * The order (action, state) gives mode 0, the tab rows.
     */
    public ListSectionLambda(j5.a_2 action, r0.w0_2 state) {
        this.mode = 0;
        this.onAction = action;
        this.slotFlow = state;
    }

    /**
     * The order (state, action) gives mode 1, the CloseSettingsAction branch.
     */
    public ListSectionLambda(r0.w0_2 state, j5.a_2 action) {
        this.mode = 1;
        this.slotFlow = state;
        this.onAction = action;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        int mode = this.mode;
        r0.r_2 composer = (r0.r_2) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (mode) {
            case 0:
                // This check uses mask 3 compared with 2, unlike the 0x11/16 check in the item
                // lambdas: flags of 2 make the second argument false.
                if (composer.N(intValue & 1, (intValue & 3) != 2)) {
                    u.r_2 measurePolicy = u.q_2.a(u.j_2.c, composer, 0);
                    int hashCode = Long.hashCode(composer.T);
                    r0.k1_2 localMap = composer.l();
                    d1.r_2 modifier = d1.a_2.c(d1.o_2.a, composer);
                    c2.j_2.a.getClass();
                    c2.c0_2 nodeFactory = c2.i_2.b;
                    // Between Y and the closing p(true), S decides whether k receives nodeFactory
                    // or i0 is called. The u calls then store measurePolicy, localMap and modifier
                    // against their c2.i_2 keys.
                    composer.Y();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    r0.b_2.u(c2.i_2.e, measurePolicy, composer);
                    r0.b_2.u(c2.i_2.d, localMap, composer);
                    c2.h_2 setHash = c2.i_2.f;
                    // The hash taken from T is written only when S is set or K returns a value
                    // different from hashCode.
                    if (composer.S || !k5.l_2.b(composer.K(), hashCode)) {
                        c4.b_2.p(hashCode, composer, hashCode, setHash);
                    }
                    r0.b_2.u(c2.i_2.c, modifier, composer);
                    // wide screens (font scale below 1.5) get the tabs in rows, otherwise split up
                    Iterable rows = ((z2.c_2) composer.j(d2.q1_2.h)).j() >= 1.5F ? w4.m_2.S(ScreenTab.entries) : q2.e_2.x(w4.m_2.k0(ScreenTab.entries));
                    composer.V(166435047);
                    // Each list in rows becomes one o0.a2_2.a call with colour field p and a
                    // TabRowContent for that list; V with key 166435047 and p(false) bracket the
                    // whole loop.
                    for (List list : (Iterable<List>) rows) {
                        o0.a2_2.a(null, ((o0.n0_2) composer.j(o0.o0_2.a)).p, 0L, 0, new u.y_2(0), z0.h_2.d(-7117019, new TabRowContent(list, this.onAction, this.slotFlow), composer), composer, 199680);
                    }
                    composer.p(false);
                    composer.p(true);
                } else {
                    composer.Q();
                }
                return v4.n_2.a;
            default:
                if (composer.N(intValue & 1, (intValue & 3) != 2)) {
                    r0.w0_2 state = this.slotFlow;
                    boolean stateChanged = composer.f(state);
                    j5.a_2 action = this.onAction;
                    boolean changed = stateChanged | composer.f(action);
                    Object remembered = composer.K();
                    // CloseSettingsAction is rebuilt only when f reports that state or action
                    // changed, or when K returns the r0.n_2.a marker, and the new object is stored
                    // with f0; otherwise the object from K is reused.
                    if (changed || remembered == r0.n_2.a) {
                        remembered = new CloseSettingsAction(action, state, 1);
                        composer.f0(remembered);
                    }
                    o0.p_2.i((j5.a_2) remembered, null, false, null, null, null, AlertScreens.lambdaSlot40, composer, 805306368, 510);
                } else {
                    composer.Q();
                }
                return v4.n_2.a;
        }
    }
}
