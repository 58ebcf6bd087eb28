// Stand-in for kotlin.collections.CollectionsKt (collectionSizeOrDefault) under its obfuscated name.
package w4;

import java.util.Collection;

public final class n_2 {
    private n_2() {}

    /** collectionSizeOrDefault(10) */
    public static int M(Iterable<?> items) {
        return items instanceof Collection ? ((Collection<?>) items).size() : 10;
    }
}
