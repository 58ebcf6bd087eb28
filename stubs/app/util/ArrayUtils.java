// Stand-in for kotlin.collections.ArraysKt (copyInto, fill) under an invented name.
package app.util;

import kotlin.collections.ArraysKt;

public final class ArrayUtils {
    private ArrayUtils() {}

    /** copyInto$default: mask bits 2, 4, 8 default the offset, start and end */
    public static float[] copyInto(float[] source, float[] destination, int destinationOffset, int startIndex, int endIndex, int mask) {
        return ArraysKt.copyInto(source, destination, (mask & 2) != 0 ? 0 : destinationOffset, (mask & 4) != 0 ? 0 : startIndex,
                (mask & 8) != 0 ? source.length : endIndex);
    }

    public static void fillLongs(long[] array, long value) {
        ArraysKt.fill(array, value, 0, array.length);
    }

    public static void fillFloats(float[] array, float value) {
        ArraysKt.fill(array, value, 0, array.length);
    }
}
