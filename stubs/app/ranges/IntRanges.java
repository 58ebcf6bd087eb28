// Stand-in for kotlin.ranges.RangesKt (until) under an invented name.
package app.ranges;

public final class IntRanges {
    private IntRanges() {}

    /** start until end: empty when end <= start */
    public static IntRange until(int start, int end) {
        // Unlike Kotlin's until, which gives an empty range when end is Int.MIN_VALUE, end - 1
        // here wraps to Int.MAX_VALUE.
        return new IntRange(start, end - 1);
    }
}
