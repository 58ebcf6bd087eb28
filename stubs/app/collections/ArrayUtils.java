// Stand-in for kotlin.collections.ArraysKt (joinToString$default on bytes) under an invented name; w4.l_2 carries it.
package app.collections;

public final class ArrayUtils {
    private ArrayUtils() {}

    public static String joinToString(byte[] bytes, CharSequence separator, j5.c_2 transform, int mask) {
        return w4.l_2.S(bytes, separator, transform, mask);
    }

    public static void fill(float[] array, float value) {
        w4.l_2.L(array, value);
    }
}
