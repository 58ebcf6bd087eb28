// Stand-in for androidx.compose.ui.Alignment.Companion under its obfuscated name: d TopStart, h Center, m Top,
// n CenterVertically.
package d1;

public final class c_2 {
    public static final j_2 d = new j_2(-1f, -1f);
    public static final j_2 h = new j_2(0f, 0f);
    public static final i_2 m = new i_2(-1f);
    public static final i_2 n = new i_2(0f);

    private c_2() {}
}
