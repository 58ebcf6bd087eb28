// Stand-in for androidx.compose.foundation.BackgroundKt (named androidx.compose.foundation.a_2 in the code) under an
// obfuscated name outside the library's package: the background is only carried.
package p;

public final class a_2 {
    private a_2() {}

    /** Modifier.background(color, shape) */
    public static d1.r_2 a(d1.r_2 modifier, long color, Object shape) {
        // The modifier comes back unchanged, whereas Compose appends an element that paints the
        // colour in the shape.
        return modifier;
    }
}
