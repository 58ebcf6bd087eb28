// Stand-in for kotlin.collections.CollectionsKt (sortWith) under its obfuscated name.
package w4;

import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class q_2 {
    private q_2() {}

    /** sortWith */
    public static <T> void N(List<T> list, Comparator<? super T> comparator) {
        CollectionsKt.sortWith(list, comparator);
    }
}
