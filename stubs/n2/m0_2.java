// Stand-in for androidx.compose.ui.text.TextStyle under its obfuscated name (nothing is drawn: it only holds its values).
package n2;

public final class m0_2 {
    public static final m0_2 a = new m0_2(0x10L, 0L, null, 0L, 0, 0L, -1);

    public final long color;
    public final long fontSize;
    public final r2.k_2 fontWeight;
    public final long lineHeight;

    /** (color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, defaults) */
    public m0_2(long color, long fontSize, r2.k_2 fontWeight, long letterSpacing, int textAlign, long lineHeight, int defaults) {
        // letterSpacing, textAlign and defaults are dropped, though TextStyle keeps them.
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.lineHeight = lineHeight;
    }
}
