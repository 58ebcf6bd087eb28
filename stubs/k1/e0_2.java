// Stand-in for androidx.compose.ui.graphics.ColorKt under its obfuscated name: hands on to the real Color(Long).
package k1;

public final class e0_2 {
    private e0_2() {}

    /** Color(argb) as a packed colour */
    public static long d(long argb) {
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }

    /** Color(argb Int) as a packed colour */
    public static long c(int argb) {
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }
}
