// Stand-in for androidx.compose.runtime.saveable.SaveableStateHolder (a1.e_2) under an invented name: provide is
// SaveableStateProvider.
package app.tasks;

public interface StateHolder extends a1.e_2 {
    default void provide(Object key, z0.c_2 content, r0.r_2 composer, int changed) {
        a(key, content, composer, changed);
    }
}
