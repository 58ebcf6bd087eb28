// Stand-in for androidx.compose.runtime.DisposableEffectResult under its obfuscated name: a() disposes.
package r0;

public interface f0_2 {
    void a();
}
