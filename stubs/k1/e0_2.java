// Stand-in for androidx.compose.ui.graphics.ColorKt under its obfuscated name: hands on to the real Color(Long).
package k1;

public final class e0_2 {
    /** RectangleShape */
    public static final Object a_3 = new Object();

    private e0_2() {}

    /** compositeOver(background): the sRGB colour drawn over the background */
    public static long j(long color, long background) {
        // Reads only the high 32 bits as ARGB, so both colours count as sRGB; Compose converts the
        // background into the foreground's colour space first.
        int f = (int) (color >>> 32), b = (int) (background >>> 32);
        float fa = (f >>> 24) / 255f, ba = (b >>> 24) / 255f;
        float a = fa + ba * (1 - fa);
        if (a == 0) return androidx.compose.ui.graphics.ColorKt.Color(0);
        int argb = Math.round(a * 255) << 24;
        for (int shift = 16; shift >= 0; shift -= 8) {
            float c = (((f >> shift) & 255) * fa + ((b >> shift) & 255) * ba * (1 - fa)) / a;
            argb |= Math.round(c) << shift;
        }
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }

    /** Color(argb) as a packed colour */
    public static long d(long argb) {
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }

    /** Color(argb Int) as a packed colour */
    public static long c(int argb) {
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }
}
