// Stand-in for androidx.compose.ui.graphics.Color's companion constants under their obfuscated name.
package k1;

public final class r_2 {
    public static final long b = androidx.compose.ui.graphics.ColorKt.Color(0xFF000000L);
    public static final long c = androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFFL);

    private r_2() {}
}
