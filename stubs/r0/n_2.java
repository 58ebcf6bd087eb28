// Stand-in for androidx.compose.runtime.Composer.Companion under its obfuscated name: a is the Empty sentinel.
package r0;

public final class n_2 {
    public static final s0_2 a = new s0_2();

    private n_2() {}
}
