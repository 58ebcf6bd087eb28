// Stand-in for androidx.compose.foundation.layout.RowKt under an invented name (u.p0_2 carries it).
package app.layout;

public final class RowKt {
    private RowKt() {}

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment) */
    public static a2.p0_2 rowMeasurePolicy(u.j_2 arrangement, app.ui.VerticalAlignment alignment, r0.r_2 composer, int changed) {
        // alignment is ignored and d1.c_2.n is always used, unlike rowMeasurePolicy.
        a2.p0_2 policy = u.p0_2.a(arrangement, d1.c_2.n, composer, changed);
        return new a2.p0_2() {
            @Override
            public String toString() {
                return policy.toString();
            }
        };
    }
}
