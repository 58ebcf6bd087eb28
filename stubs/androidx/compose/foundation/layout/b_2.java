// Stand-in for androidx.compose.foundation.layout.PaddingKt under its obfuscated name: padding is only carried.
package androidx.compose.foundation.layout;

public final class b_2 {
    private b_2() {}

    /** Modifier.padding(all) */
    public static d1.r_2 f(d1.r_2 modifier, float all) {
        // Returns modifier unchanged; Compose appends padding.
        return modifier;
    }

    /** Modifier.padding(paddingValues) */
    public static d1.r_2 e(d1.r_2 modifier, layout.Padding padding) {
        return modifier;
    }
}
