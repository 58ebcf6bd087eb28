// Stand-in for kotlin.collections.EmptyList under an invented name: INSTANCE is Kotlin's empty list.
package w4;

public final class EmptyList {
    public static final java.util.List<Object> INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyList() {}
}
