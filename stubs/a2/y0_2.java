// Stand-in for androidx.compose.ui.layout.Placeable.PlacementScope under its obfuscated name: e layoutDirection, g parentWidth.
package a2;

public abstract class y0_2 {
    public abstract z2.m_2 e();

    public abstract int g();

    /** the motion-frame-of-reference bookkeeping before a placement (nothing to track here) */
    public static void a(y0_2 scope, z0_2 placeable) {
    }

    /** place */
    public static void h(y0_2 scope, z0_2 placeable, int x, int y) {
        a(scope, placeable);
        placeable.m0(z2.j_2.c((long) x << 32 | y & 0xffffffffL, placeable.h), 0.0F, null);
    }

    /** placeRelative: mirrored in a right-to-left layout */
    public static void l(y0_2 scope, z0_2 placeable, int x, int y) {
        if (scope.e() == z2.m_2.Ltr || scope.g() == 0) {
            h(scope, placeable, x, y);
        } else {
            h(scope, placeable, scope.g() - placeable.d - x, y);
        }
    }
}
