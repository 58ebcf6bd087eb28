// Stand-in for androidx.compose.material3's LinearProgressIndicator (determinate) under an invented name: records the
// progress its lambda gives.
package app.material;

public final class ProgressIndicatorKt {
    private ProgressIndicatorKt() {}

    /** LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator) */
    public static void MeterBar(j5.a_2 progress, d1.r_2 modifier, long color, long trackColor, int strokeCap, float gapSize,
            Object drawStopIndicator, r0.r_2 composer, int changed) {
        // This only records progress and draws nothing, unlike LinearProgressIndicator.
        composer.node("Progress", null).progress = ((Number) progress.a()).floatValue();
    }
}
