// Stand-in for androidx.compose.foundation.BackgroundKt under its obfuscated name: the background is only carried.
package androidx.compose.foundation;

public final class a_2 {
    private a_2() {}

    /** Modifier.background(color, shape) */
    public static d1.r_2 a(d1.r_2 modifier, long color, Object shape) {
        // Ignores color and shape, unlike Compose.
        return modifier;
    }
}
