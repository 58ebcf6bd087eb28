// Stand-in for a merged Kotlin/Compose helper class under its obfuscated name: j is Int.sp.
package w4;

public final class x_2 {
    private x_2() {}

    /** n.sp as a packed TextUnit */
    public static long j(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }
}
