// Stand-in for kotlin.collections.CollectionsKt (addAll) under its obfuscated name.
package w4;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

public final class r_2 {
    private r_2() {}

    /** addAll */
    public static <T> boolean O(Collection<? super T> target, Iterable<? extends T> elements) {
        return CollectionsKt.addAll(target, elements);
    }
}
