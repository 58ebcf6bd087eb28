// Stand-in for kotlin.collections.ArraysKt under its obfuscated name (fill, copyInto).
package w4;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class l_2 {
    private l_2() {}

    /** fill */
    public static void L(float[] array, float value) {
        ArraysKt.fill(array, value, 0, array.length);
    }

    /** fill */
    public static void K(int value, int[] array) {
        ArraysKt.fill(array, value, 0, array.length);
    }

    /** fill */
    public static void M(long[] array, long value) {
        ArraysKt.fill(array, value, 0, array.length);
    }

    /** fill */
    public static void N(Object[] array, Object value) {
        ArraysKt.fill(array, value, 0, array.length);
    }

    /** fill with zero */
    public static void O(short[] array) {
        ArraysKt.fill(array, (short) 0, 0, array.length);
    }

    /** copyInto */
    public static float[] B(float[] source, float[] destination, int destinationOffset, int startIndex, int endIndex) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    /** copyInto$default: mask bits 2, 4, 8 default the offset, start and end */
    public static float[] F(float[] source, float[] destination, int destinationOffset, int startIndex, int endIndex, int mask) {
        return B(source, destination, (mask & 2) != 0 ? 0 : destinationOffset, (mask & 4) != 0 ? 0 : startIndex,
                (mask & 8) != 0 ? source.length : endIndex);
    }

    /** last */
    public static int T(int[] array) {
        return ArraysKt.last(array);
    }

    /** asList */
    public static <T> java.util.Set<T> Y(T[] items) {
        return kotlin.collections.ArraysKt.toSet(items);
    }

    public static <T> List<T> y(T[] items) {
        return ArraysKt.asList(items);
    }

    /** joinToString$default on bytes: mask bits 2, 4 default the prefix and postfix */
    public static String S(byte[] bytes, CharSequence separator, kotlin.jvm.functions.Function1<? super Byte, ? extends CharSequence> transform, int mask) {
        // mask is not read here, so the separator and transform passed are always used, even where
        // its bits would call for their defaults.
        return ArraysKt.joinToString(bytes, separator, "", "", -1, "...", transform);
    }

    /** joinToString$default on bytes with a transform written as j5.c_2 */
    public static String S(byte[] bytes, CharSequence separator, j5.c_2 transform, int mask) {
        return S(bytes, separator, (kotlin.jvm.functions.Function1<Byte, CharSequence>) b -> (CharSequence) transform.k(b), mask);
    }

    /** asList */
    public static <T> List<T> X(T[] items) {
        return ArraysKt.asList(items);
    }
}
