// Stand-in for kotlin.collections.SetsKt (minus) under an invented name.
package w4;

import java.util.LinkedHashSet;
import java.util.Set;

public final class SetOps {
    private SetOps() {}

    public static <T> LinkedHashSet<T> minus(Set<? extends T> set, T element) {
        return (LinkedHashSet<T>) kotlin.collections.SetsKt.minus(set, element);
    }
}
