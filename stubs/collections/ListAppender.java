// Stand-in for kotlin.collections.CollectionsKt (addAll) under an invented name.
package collections;

import java.util.Collection;

public final class ListAppender {
    private ListAppender() {}

    public static <T> boolean addAll(Collection<? super T> target, Iterable<? extends T> elements) {
        return kotlin.collections.CollectionsKt.addAll(target, elements);
    }
}
