// Stand-in for androidx.compose.material3's CircularProgressIndicator (indeterminate) and LinearProgressIndicator under an invented name.
package material;

public final class ProgressIndicator {
    private ProgressIndicator() {}

    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize) */
    public static void circular(d1.r_2 modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            r0.r_2 composer, int changed) {
        // Colour, stroke and gap are ignored; only a node named Progress is recorded.
        composer.node("Progress", null);
    }

    /** LinearProgressIndicator(progress): records the progress (0..1) */
    public static void linear(float progress, r0.r_2 composer) {
        composer.node("Progress", null).progress = progress;
    }
}
