// Stand-in for kotlin.ranges.RangesKt (until) under an invented name.
package app.ranges;

public final class IntRanges {
    private IntRanges() {}

    /** start until end: its iterator is an IntRangeIterator */
    public static Iterable<Integer> until(int start, int end) {
        return () -> new IntRangeIterator(start, end - 1);
    }
}
