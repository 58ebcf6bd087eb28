// Stand-in for Material 3's colour tokens under their obfuscated name. The token values are not served here: every
// token is Color.Unspecified, so the colour roles that AppTheme takes from them fall back to their defaults.
package q0;

public final class e_2 {
    public static final long a = 0x10L, b = 0x10L, c = 0x10L, d = 0x10L, e = 0x10L, f = 0x10L, g = 0x10L, h = 0x10L,
            i = 0x10L, j = 0x10L, k = 0x10L, l = 0x10L, m = 0x10L, n = 0x10L, o = 0x10L;

    private e_2() {}
}
