// Stand-in for kotlin.collections.ArraysKt (joinToString$default, fill) under an invented name.
package app.collections;

import kotlin.collections.ArraysKt;

public final class ArrayUtils {
    private ArrayUtils() {}

    /** joinToString$default with a separator and a transform (mask 30: prefix, postfix, limit, truncated default) */
    public static String joinToString(byte[] bytes, CharSequence separator, j5.c_2 transform, int mask) {
        return ArraysKt.joinToString(bytes, separator, "", "", -1, "...", b -> (CharSequence) transform.k(b));
    }

    public static void fill(float[] array, float value) {
        ArraysKt.fill(array, value, 0, array.length);
    }
}
