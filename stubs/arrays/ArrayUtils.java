// Stand-in for kotlin.collections' ArraysKt (asList, copyInto) under an invented name.
package arrays;

import java.util.Arrays;
import java.util.List;

public final class ArrayUtils {
    private ArrayUtils() {}

    public static List listOf(Object[] elements) {
        return Arrays.asList(elements);
    }

    public static void copyInto(long[] source, long[] destination, int destinationOffset, int startIndex, int endIndex) {
        // Returns nothing, unlike Kotlin's copyInto, which returns the destination array.
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }
}
