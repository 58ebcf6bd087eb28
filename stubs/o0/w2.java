// Stand-in for androidx.compose.material3's LinearProgressIndicator (indeterminate) under its obfuscated name.
package o0;

public final class w2 {
    private w2() {}

    /** LinearProgressIndicator(modifier, color, trackColor, strokeCap, gapSize) */
    public static void c(d1.r_2 modifier, long color, long trackColor, int strokeCap, float gapSize, r0.r_2 composer, int changed) {
        // Only a Progress node is recorded: modifier, colours, cap and gap are ignored, while
        // Material 3 draws the animated bar with them.
        composer.node("Progress", null);
    }
}
