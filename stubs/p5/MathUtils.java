// Stand-in for kotlin.ranges.RangesKt (coerceIn) under an invented name.
package p5;

public final class MathUtils {
    private MathUtils() {}

    public static float clamp(float value, float minimum, float maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }
}
