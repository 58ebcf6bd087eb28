// Stand-in for androidx.compose.material3's LocalShapes under its obfuscated name.
package o0;

public final class m3_2 {
    public static final r0.m2_2 a = new r0.m2_2(l3_2::new);

    private m3_2() {}
}
