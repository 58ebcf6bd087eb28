// Stand-in for kotlin.ranges.RangesKt (coerceIn) under an invented name.
package ranges;

public final class IntRanges {
    private IntRanges() {}

    public static int clamp(int value, int minimum, int maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }
}
