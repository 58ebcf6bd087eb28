// Stand-in for kotlin.collections.EmptyList under an invented name: INSTANCE (and d) is Kotlin's empty list.
package w4;

public final class EmptyList {
    public static final java.util.List<Object> INSTANCE = kotlin.collections.CollectionsKt.emptyList();
    public static final java.util.List<Object> d = INSTANCE;

    private EmptyList() {}
}
