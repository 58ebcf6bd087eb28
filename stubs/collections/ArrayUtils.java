// Stand-in for kotlin.collections.ArraysKt (fill) under an invented name.
package collections;

import kotlin.collections.ArraysKt;

public final class ArrayUtils {
    private ArrayUtils() {}

    public static void fillFloats(float[] array, float value) {
        ArraysKt.fill(array, value, 0, array.length);
    }

    public static void fillLongs(long[] array, long value) {
        ArraysKt.fill(array, value, 0, array.length);
    }

    public static void fillInts(int value, int[] array) {
        ArraysKt.fill(array, value, 0, array.length);
    }
}
