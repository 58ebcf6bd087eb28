// Stand-in for androidx.compose.foundation.layout.RowKt under its obfuscated name.
package u;

public final class p0_2 {
    private p0_2() {}

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment) */
    public static q0_2 a(j_2 arrangement, d1.i_2 alignment, r0.r_2 composer, int changed) {
        return new q0_2(arrangement, alignment);
    }
}
