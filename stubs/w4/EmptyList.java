// Stand-in for kotlin.collections.EmptyList under an invented name (d and INSTANCE are the instance).
package w4;

import java.util.List;

public final class EmptyList {
    public static final List<Object> d = kotlin.collections.CollectionsKt.emptyList();
    public static final List<Object> INSTANCE = d;

    private EmptyList() {}
}
