// Stand-in for androidx.compose.foundation.layout.ColumnKt under its obfuscated name.
package u;

public final class q_2 {
    private q_2() {}

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment) */
    public static r_2 a(j_2 arrangement, r0.r_2 composer, int changed) {
        return new r_2(arrangement);
    }
}
