// Stand-in for androidx.compose.foundation.lazy.layout.LazySaveableStateHolder (parent registry, restored values, wrapped holder)
// under its obfuscated name: f its previously composed keys.
package x;

public final class i0_2 {
    public final androidx.compose.runtime.saveable.SaveableStateRegistry registry;
    public final java.util.Map restored;
    public final a1.e_2 holder;
    public final t0.b_2 f = new t0.b_2();

    public i0_2(androidx.compose.runtime.saveable.SaveableStateRegistry registry, java.util.Map restored, a1.e_2 holder) {
        this.registry = registry;
        this.restored = restored;
        this.holder = holder;
    }
}
