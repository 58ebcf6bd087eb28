// Stand-in for androidx.compose.material3's menu constants under their obfuscated name: a MenuVerticalMargin (48 dp).
package o0;

public final class l1_2 {
    public static final float a = 48f;

    private l1_2() {}
}
