// Stand-in for kotlin.ranges.IntProgressionIterator under an invented name (hasMore is its hasNext field).
package app.ranges;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Always steps up by one, unlike Kotlin's IntProgressionIterator, which takes any step.
 */
public final class IntRangeIterator implements Iterator<Integer> {
    public boolean hasMore;
    private final int last;
    private int next;

    public IntRangeIterator(int first, int last) {
        this.last = last;
        this.next = first;
        this.hasMore = first <= last;
    }

    @Override
    public boolean hasNext() {
        return hasMore;
    }

    @Override
    public Integer next() {
        if (!hasMore) {
            throw new NoSuchElementException();
        }
        int value = next;
        if (value == last) {
            hasMore = false;
        } else {
            next++;
        }
        return value;
    }
}
