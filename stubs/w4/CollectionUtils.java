// Stand-in for kotlin.collections.CollectionsKt (joinToString$default) under an invented name.
package w4;

public final class CollectionUtils {
    private CollectionUtils() {}

    /** joinToString$default: mask 62 keeps only the separator (the given prefix, postfix, transform are unused) */
    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(items, separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", null);
    }
}
