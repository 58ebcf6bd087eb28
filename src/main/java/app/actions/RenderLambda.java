/*
 * Runs one of two actions chosen by kind: kind 0 composes b0.b1_2.e with the captured manager and
 * active flag, and kind 1 draws through m1.d_2.c0 a mark sized half of u3_2.b, centered at the
 * given offset and colored by colors.a(active, true).
 */
package app.actions;

import o0.n3_2;
import o0.u3_2;

public final class RenderLambda implements j5.e_2 {
    public final int kind;
    public final Object target;
    public final boolean active;

    /**
     * Builds kind 0 only; the int argument is not stored.
     */
    public RenderLambda(m0.u0_2 target, boolean active, int ignored) {
        this.kind = 0;
        this.target = target;
        this.active = active;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                m0.u0_2 manager = (m0.u0_2) target;
                r0.r_2 composer = (r0.r_2) p1;
                ((Integer) p2).getClass();
                b0.b1_2.e(manager, active, composer, r0.b_2.w(1));
                break;
            default:
                n3_2 colors = (n3_2) target;
                m1.d_2 drawScope = (m1.d_2) p1;
                j1.b_2 offset = (j1.b_2) p2;
                u3_2 defaults = u3_2.a_3;
                long color = colors.a(active, true);
                float size = u3_2.b;
                long center = offset.a;
                m1.d_2.c0(drawScope, color, drawScope.s(size) / 2.0f, center, null, 120);
                break;
        }
        return v4.n_2.a;
    }

    public RenderLambda(n3_2 target, boolean active) {
        this.kind = 1;
        this.target = target;
        this.active = active;
    }
}
