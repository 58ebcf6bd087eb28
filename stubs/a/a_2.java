// Stand-in for a merged class of library helpers under its obfuscated name: O stringResource, M rememberScrollState,
// S verticalScroll.
package a;

public final class a_2 {
    private a_2() {}

    /** stringResource(id, formatArgs) */
    public static String O(int id, Object[] args, r0.r_2 composer) {
        return composer.context.getResources().getString(id, args);
    }

    /** rememberScrollState() */
    public static androidx.compose.foundation.ScrollState M(r0.r_2 composer) {
        Object held = composer.K();
        if (held == r0.n_2.a) {
            held = new androidx.compose.foundation.ScrollState(0);
            composer.f0(held);
        }
        return (androidx.compose.foundation.ScrollState) held;
    }

    /** Modifier.verticalScroll(state): nothing scrolls here */
    public static d1.r_2 S(d1.r_2 modifier, androidx.compose.foundation.ScrollState state) {
        return modifier;
    }
}
