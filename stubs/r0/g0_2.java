// Stand-in for androidx.compose.runtime.DisposableEffectScope under its obfuscated name.
package r0;

public final class g0_2 {
}
