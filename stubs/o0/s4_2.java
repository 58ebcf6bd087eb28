// Stand-in for androidx.compose.material3.TextKt (Text) under its obfuscated name: records the text.
package o0;

public final class s4_2 {
    private s4_2() {}

    /** Text(text, modifier, color, fontSize, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style) */
    public static void b(String text, d1.r_2 modifier, long color, long fontSize, long letterSpacing, y2.k_2 textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, n2.m0_2 style,
            r0.r_2 composer, int changed, int defaults) {
        // Keeps only the string; material3's Text also applies the style, colour and maxLines.
        composer.node("Text", text);
    }
}
