// Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap under its obfuscated name (nodes keep no locals).
package r0;

public final class k1_2 {
    public static final k1_2 a = new k1_2();

    private k1_2() {}
}
