/*
 * Places one stored a2.z0_2 on the a2.y0_2 scope given to k, with kind choosing how. Kinds 0, 5, 7
 * and 8 call a2.y0_2.l and kinds 1 to 4 and all others call a2.y0_2.h, both at 0, 0. Kind 6
 * computes its own offset from the scope's direction and the value of g().
 */
package app.actions;

public final class LayoutPassAction implements j5.c_2 {
    public final int kind;
    public final a2.z0_2 state;

    public LayoutPassAction(a2.z0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object k(Object pass) {
        int kind = this.kind;
        a2.y0_2 scope = (a2.y0_2) pass;
        switch (kind) {
            case 0:
                a2.y0_2.l(scope, this.state, 0, 0);
                break;
            case 1:
                a2.y0_2.h(scope, this.state, 0, 0);
                break;
            case 2:
                a2.y0_2.h(scope, this.state, 0, 0);
                break;
            case 3:
                a2.y0_2.h(scope, this.state, 0, 0);
                break;
            case 4:
                a2.y0_2.h(scope, this.state, 0, 0);
                break;
            case 5:
                a2.y0_2.l(scope, this.state, 0, 0);
                break;
            case 6:
                {
                    z2.m_2 direction = scope.e();
                    z2.m_2 leftToRight = z2.m_2.Ltr;
                    a2.z0_2 placeable = this.state;
                    // When scope.e() is not Ltr and scope.g() is non-zero, x is g() minus the
                    // placeable's d with y 0, packed x high: g() 300 and d 120 give x 180.
                    if (direction != leftToRight && scope.g() != 0) {
                        // mirror the position for right-to-left layouts
                        int offsetX = scope.g() - placeable.d;
                        int offsetY = (int) 0L;
                        a2.y0_2.a(scope, placeable);
                        placeable.m0(z2.j_2.c(offsetY & 0xffffffffL | (long) (offsetX - offsetY) << 32,
                                placeable.h), 0.0F, null);
                    } else {
                        // Ltr, or a zero g(), places at offset 0; both branches call a2.y0_2.a
                        // before m0.
                        a2.y0_2.a(scope, placeable);
                        placeable.m0(z2.j_2.c(0L, placeable.h), 0.0F, null);
                    }
                    return v4.n_2.a;
                }
            case 7:
                a2.y0_2.l(scope, this.state, 0, 0);
                break;
            case 8:
                a2.y0_2.l(scope, this.state, 0, 0);
                break;
            default:
                a2.y0_2.h(scope, this.state, 0, 0);
                break;
        }
        return v4.n_2.a;
    }
}
