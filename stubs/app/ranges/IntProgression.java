// Stand-in for kotlin.ranges.IntProgression under an invented name.
package app.ranges;

/**
 * There is no step, so iteration always counts up by one, unlike Kotlin's IntProgression, which
 * has a step.
 */
public class IntProgression implements Iterable<Integer> {
    public final int first;
    public final int last;

    public IntProgression(int first, int last) {
        this.first = first;
        this.last = last;
    }

    @Override
    public IntRangeIterator iterator() {
        return new IntRangeIterator(first, last);
    }
}
