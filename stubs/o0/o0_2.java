// Stand-in for androidx.compose.material3.ColorSchemeKt (LocalColorScheme) under its obfuscated name.
package o0;

public final class o0_2 {
    /**
     * Defaults to an all-Unspecified scheme; material3's LocalColorScheme defaults to
     * lightColorScheme().
     */
    public static final r0.m2_2 a = new r0.m2_2(n0_2::new);

    private o0_2() {}
}
