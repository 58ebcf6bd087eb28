// Stand-in for kotlin.collections.CollectionsKt (throwIndexOverflow, listOf) under an invented name.
package app.util;

public final class ListUtils {
    private ListUtils() {}

    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    public static <T> java.util.List<T> listOf(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
