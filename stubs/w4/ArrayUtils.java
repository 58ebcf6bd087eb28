// Stand-in for kotlin.collections.ArraysKt (fill) and SetsKt.setOf under an invented name.
package w4;

import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;

public final class ArrayUtils {
    private ArrayUtils() {}

    public static void fill(float[] array, float value) {
        ArraysKt.fill(array, value, 0, array.length);
    }

    /**
     * The int overload takes the value first, while ArraysKt.fill takes the array first.
     */
    public static void fill(int value, int[] array) {
        ArraysKt.fill(array, value, 0, array.length);
    }

    public static void fill(long[] array, long value) {
        ArraysKt.fill(array, value, 0, array.length);
    }

    public static <T> Set<T> setOf(T[] elements) {
        return SetsKt.setOf(elements);
    }
}
