// Stand-in for androidx.compose.material3.SurfaceKt under its obfuscated name: a surface only runs its content.
package o0;

public final class k4_2 {
    private k4_2() {}

    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content) */
    public static void a(d1.r_2 modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation,
            Object border, z0.c_2 content, r0.r_2 composer, int changed, int defaults) {
        // Draws nothing and provides no content colour, unlike material3's Surface.
        content.g(composer, 0);
    }
}
