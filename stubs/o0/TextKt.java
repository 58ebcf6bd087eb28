// Stand-in for androidx.compose.material3's Text (o0.s4_2.b) under an invented name.
package o0;

public class TextKt {
    protected TextKt() {}

    public static void Text(String text, d1.r_2 modifier, long color, long fontSize, long letterSpacing, y2.k_2 textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, n2.m0_2 style,
            r0.r_2 composer, int changed, int defaults) {
        s4_2.b(text, modifier, color, fontSize, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style,
                composer, changed, defaults);
    }
}
