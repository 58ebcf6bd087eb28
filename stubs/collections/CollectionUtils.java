// Stand-in for kotlin.collections.CollectionsKt (distinct) under an invented name.
package collections;

import java.util.List;

public final class CollectionUtils {
    private CollectionUtils() {}

    public static <T> List<T> distinct(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.distinct(items);
    }
}
