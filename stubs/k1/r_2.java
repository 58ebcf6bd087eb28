// Stand-in for androidx.compose.ui.graphics.Color (boxed; statics b Black, c White, f Transparent, g
// Unspecified, b(2) copy(alpha) of an sRGB colour) under its obfuscated name.
package k1;

public final class r_2 {
    public static final long b = androidx.compose.ui.graphics.ColorKt.Color(0xFF000000L);
    public static final long c = androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFFL);
    /** Transparent */
    public static final long f = androidx.compose.ui.graphics.ColorKt.Color(0x00000000L);
    /** Unspecified */
    public static final long g = 0x10L;

    /** the packed colour */
    public final long a;

    public r_2(long color) {
        this.a = color;
    }

    /** copy(alpha): the colour with another alpha */
    public static long b(long color, float alpha) {
        // Reads only the high 32 bits as ARGB, so the result is always sRGB, where Compose's copy
        // keeps the colour's own space.
        int argb = (int) (color >>> 32);
        return androidx.compose.ui.graphics.ColorKt.Color((argb & 0xFFFFFF) | (Math.round(alpha * 255) << 24));
    }
}
