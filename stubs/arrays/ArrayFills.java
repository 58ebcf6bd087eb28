// Stand-in for kotlin.collections.ArraysKt (fill, sum) under an invented name.
package arrays;

import kotlin.collections.ArraysKt;

public final class ArrayFills {
    private ArrayFills() {}

    public static void clear(short[] array) {
        ArraysKt.fill(array, (short) 0, 0, array.length);
    }

    public static void fill(float[] array, float value) {
        ArraysKt.fill(array, value, 0, array.length);
    }

    public static double sum(double[] array) {
        return ArraysKt.sum(array);
    }
}
