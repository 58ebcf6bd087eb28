// Stand-in for androidx.compose.ui.unit.Constraints under an invented name: min/max width and height packed in a long,
// 16 bits each (minWidth lowest), 0xFFFF meaning unbounded.
package z2;

public final class Constraints {
    /**
     * Compose's Infinity is Int.MAX_VALUE, but here each bound gets a fixed 16 bits, so larger
     * sizes are masked.
     */
    public static final int INFINITY = 0xFFFF;
    public final long value;

    public Constraints(long value) {
        this.value = value;
    }

    public static long of(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return (minWidth & 0xFFFFL) | (maxWidth & 0xFFFFL) << 16 | (minHeight & 0xFFFFL) << 32 | (maxHeight & 0xFFFFL) << 48;
    }

    static int part(long value, int index) {
        return (int) (value >>> (16 * index) & 0xFFFF);
    }

    /** copy(minWidth, maxWidth, minHeight, maxHeight): bit n of defaults keeps the n-th bound of value. */
    public static long copy$default(long value, int minWidth, int maxWidth, int minHeight, int maxHeight, int defaults) {
        int[] given = {minWidth, maxWidth, minHeight, maxHeight};
        for (int i = 0; i < 4; i++) if ((defaults & 1 << i) != 0) given[i] = part(value, i);
        return of(given[0], given[1], given[2], given[3]);
    }
}
