// Stand-in for kotlin.collections.CollectionsKt (listOf of one element) under an invented name.
package q2;

import java.util.List;

public final class ListUtils {
    private ListUtils() {}

    public static <T> List<T> listOf(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
