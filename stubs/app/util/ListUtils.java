// Stand-in for kotlin.collections.CollectionsKt (throwIndexOverflow) under an invented name.
package app.util;

public final class ListUtils {
    private ListUtils() {}

    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    public static void throwCountOverflow() {
        kotlin.collections.CollectionsKt.throwCountOverflow();
    }
}
