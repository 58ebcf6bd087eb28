// Stand-in for androidx.compose.foundation.lazy.layout's item content (item provider, keys by index, saveable state holder) under its obfuscated name.
package x;

public final class i0_2 {
    public final a1.n_2 provider;
    public final java.util.Map keys;
    public final a1.e_2 scope;
    /** the entries a disposal removes again (CleanupCallback 8) */
    public final t0.b_2 f = new t0.b_2();

    public i0_2(a1.n_2 provider, java.util.Map keys, a1.e_2 scope) {
        this.provider = provider;
        this.keys = keys;
        this.scope = scope;
    }
}
