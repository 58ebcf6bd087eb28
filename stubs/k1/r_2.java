// Stand-in for androidx.compose.ui.graphics.Color (boxed; statics b Black, c White) under its obfuscated name.
package k1;

public final class r_2 {
    public static final long b = androidx.compose.ui.graphics.ColorKt.Color(0xFF000000L);
    public static final long c = androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFFL);

    /** the packed colour */
    public final long a;

    public r_2(long color) {
        this.a = color;
    }
}
