/*
 * Captures up to three values and a flags int so that a call can be repeated later through g, with
 * kind choosing which function is called again. Each constructor either fixes kind or takes it
 * from the caller. SaveableHolder.a stores a kind 0 instance in its scope so that the same a call
 * can be rerun with the same key and content. g ignores its second argument, casts the stored
 * fields for the chosen kind and returns v4.n_2.a.
 */
package app.tasks;

import app.ui.screens.m0_2;

import r0.n1_2;

import x.i0_2;

public final class RecomposeBlock implements j5.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Most cases pass r0.b_2.w(flags | 1) on; cases 3, 5 and 7 instead pass flags as a separate
     * argument next to a fixed w value.
     */
    public final int flags;

    /**
     * Always kind 2, whose case in g calls f6.c_2.d with these three fields.
     */
    public RecomposeBlock(d1.r_2 first, n1_2 second, z0.c_2 third, int flags) {
        kind = 2;
        z0.c_2 defaultContent = g0.k_2.a;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    @Override
    public final Object g(Object composerObject, Object changedObject) {
        int kind = this.kind;
        int flags = this.flags;
        Object second = this.second;
        Object third = this.third;
        v4.n_2 unit = v4.n_2.a;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    SaveableHolder holder = (SaveableHolder) first;
                    z0.c_2 content = (z0.c_2) third;
                    r0.r_2 composer = (r0.r_2) composerObject;
                    // Calls back into SaveableHolder.a with the captured key and content, with bit
                    // 0 of the flags forced on.
                    holder.a(second, content, composer, r0.b_2.w(flags | 1));
                    return unit;
                }
            case 1:
                {
                    i0.b_2 scope = (i0.b_2) first;
                    i0.e_2 measurer = (i0.e_2) second;
                    j5.a_2 action = (j5.a_2) third;
                    r0.r_2 composer = (r0.r_2) composerObject;
                    g0.p_2.c(scope, measurer, action, composer, r0.b_2.w(flags | 1));
                    return unit;
                }
            case 2:
                {
                    d1.r_2 modifier = (d1.r_2) first;
                    n1_2 state = (n1_2) second;
                    z0.c_2 defaultContent = g0.k_2.a;
                    z0.c_2 content = (z0.c_2) third;
                    r0.r_2 composer = (r0.r_2) composerObject;
                    f6.c_2.d(modifier, state, content, composer, r0.b_2.w(flags | 1));
                    return unit;
                }
            case 3:
                {
                    String title = (String) first;
                    q1.f_2 icon = (q1.f_2) second;
                    String subtitle = (String) third;
                    r0.r_2 composer = (r0.r_2) composerObject;
                    // Unlike most cases, the mask is the fixed w(49) and flags is forwarded
                    // unchanged as a sixth argument.
                    m0_2.l(title, icon, subtitle, composer, r0.b_2.w(49), this.flags);
                    return unit;
                }
            case 4:
                {
                    m0.l_2 toggleState = (m0.l_2) first;
                    d1.e_2 colors = (d1.e_2) second;
                    z0.c_2 content = (z0.c_2) third;
                    r0.r_2 composer = (r0.r_2) composerObject;
                    a.a_2.c(toggleState, colors, content, composer, r0.b_2.w(flags | 1));
                    return unit;
                }
            case 5:
                {
                    d1.r_2 modifier = (d1.r_2) first;
                    q.c_2 panelState = (q.c_2) second;
                    j5.c_2 action = (j5.c_2) third;
                    r0.r_2 composer = (r0.r_2) composerObject;
                    q.i_2.b(modifier, panelState, action, composer, r0.b_2.w(1), this.flags);
                    return unit;
                }
            case 6:
                {
                    q.c_2 panelState = (q.c_2) first;
                    d1.r_2 modifier = (d1.r_2) second;
                    z0.c_2 content = (z0.c_2) third;
                    r0.r_2 composer = (r0.r_2) composerObject;
                    q.i_2.a(panelState, modifier, content, composer, r0.b_2.w(flags | 1));
                    return unit;
                }
            case 7:
                {
                    w.i_2 sliderState = (w.i_2) first;
                    r0.r_2 composer = (r0.r_2) composerObject;
                    int updatedFlags = r0.b_2.w(1);
                    // The fields are passed in the order second, flags, third, which matches the
                    // parameter order of the kind 7 constructor.
                    x.t_2.d(sliderState, this.second, this.flags, this.third, composer, updatedFlags);
                    return unit;
                }
            case 8:
                {
                    i0_2 renderer = (i0_2) first;
                    z0.c_2 content = (z0.c_2) third;
                    r0.r_2 composer = (r0.r_2) composerObject;
                    renderer.a(second, content, composer, r0.b_2.w(flags | 1));
                    return unit;
                }
            default:
                {
                    z0.c_2 content = (z0.c_2) third;
                    r0.r_2 composer = (r0.r_2) composerObject;
                    // Here 1 is ORed after w rather than inside it as in the other cases; kind 9
                    // and any unmatched kind land here, and content receives second before first.
                    content.e(second, first, composer, r0.b_2.w(flags) | 1);
                    return unit;
                }
        }
    }

    /**
     * dirty is accepted but not stored.
     */
    public RecomposeBlock(Object first, Object second, Object third, int dirty, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    public RecomposeBlock(Object first, Object second, kotlin.Function<Object> third, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    /**
     * Fixes kind 7; changed is accepted but not stored.
     */
    public RecomposeBlock(w.i_2 first, Object second, int flags, Object third, int changed) {
        kind = 7;
        this.first = first;
        this.second = second;
        this.flags = flags;
        this.third = third;
    }

    /**
     * Fixes kind 9 and takes the content block first; g later calls it with second and then first.
     */
    public RecomposeBlock(z0.c_2 third, Object second, Object first, int flags) {
        kind = 9;
        this.third = third;
        this.second = second;
        this.first = first;
        this.flags = flags;
    }
}
