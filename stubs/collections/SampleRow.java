// Stand-in for kotlin.collections.ArrayDeque under an invented name.
package collections;

public final class SampleRow extends w4.k_2 {
    public SampleRow(int capacity) {
        super(capacity);
    }
}
