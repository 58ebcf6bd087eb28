// Stand-in for androidx.compose.material3.Shapes under its obfuscated name: a..e extraSmall ... extraLarge.
package o0;

public final class l3_2 {
    public final a0.d_2 a = new a0.d_2(4), b = new a0.d_2(8), c = new a0.d_2(12), d = new a0.d_2(16), e = new a0.d_2(28);
}
