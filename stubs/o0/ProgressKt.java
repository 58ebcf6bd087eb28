// Stand-in for material3's CircularProgressIndicator under an invented name: material.ProgressIndicator draws it.
package o0;

public final class ProgressKt {
    private ProgressKt() {}

    public static void CircularProgress(d1.r_2 modifier, long color, long trackColor, int strokeCap, float gapSize, r0.r_2 composer, int changed) {
        material.ProgressIndicator.circular(modifier, color, 0f, trackColor, strokeCap, gapSize, composer, changed);
    }
}
