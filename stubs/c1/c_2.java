// Stand-in for androidx.compose.runtime.tooling's composition data (CompositionDataImpl) under its obfuscated name: d its composer.
package c1;

public final class c_2 {
    public final r0.r_2 d;

    public c_2(r0.r_2 composer) {
        this.d = composer;
    }
}
