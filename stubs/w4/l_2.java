// Stand-in for kotlin.collections.ArraysKt under its obfuscated name.
package w4;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class l_2 {
    private l_2() {}

    /** asList */
    public static <T> List<T> y(T[] items) {
        return ArraysKt.asList(items);
    }

    /** fill$default: zeroes the array */
    public static void O(short[] array) {
        ArraysKt.fill(array, (short) 0, 0, array.length);
    }
}
