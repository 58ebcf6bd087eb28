// Stand-in for kotlin.collections.CollectionsKt (addAll) under its obfuscated name.
package w4;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class r_2 {
    private r_2() {}

    /** addAll(Iterable) */
    public static <T> boolean O(Collection<? super T> target, Iterable<? extends T> items) {
        return CollectionsKt.addAll(target, items);
    }
}
