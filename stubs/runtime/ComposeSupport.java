// Stand-in for androidx.compose.runtime's updateChangedFlags under an invented name.
package runtime;

public final class ComposeSupport {
    private ComposeSupport() {}

    public static int updateChangedFlags(int flags) {
        return r0.b_2.w(flags);
    }

    /** ComposeNode's Updater.set(value, setter) */
    public static void update(Object setter, Object value, r0.r_2 composer) {
        r0.b_2.u(setter, value, composer);
    }

    /** DisposableEffect(key1, key2, key3, effect) */
    public static void disposableEffect(Object key1, Object key2, Object key3, functions.Block effect, r0.r_2 composer) {
        r0.b_2.c(java.util.Arrays.asList(key1, key2, key3), effect, composer);
    }
}
