// Stand-in for kotlin.collections.CollectionsKt under its obfuscated name.
package w4;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class m_2 {
    private m_2() {}

    /** sorted */
    public static <T extends Comparable<? super T>> List<T> g0(Iterable<? extends T> items) {
        return CollectionsKt.sorted(items);
    }

    /** last */
    public static <T> T b0(List<? extends T> items) {
        return CollectionsKt.last(items);
    }

    /** first */
    public static <T> T W(List<? extends T> items) {
        return CollectionsKt.first(items);
    }

    /** drop(1) */
    public static <T> List<T> V(Iterable<? extends T> items) {
        return CollectionsKt.drop(items, 1);
    }

    /** firstOrNull */
    public static <T> T X(List<? extends T> items) {
        return CollectionsKt.firstOrNull(items);
    }

    /** toList */
    @SuppressWarnings("unchecked")
    public static <T> List<T> k0(Iterable<?> items) {
        return (List<T>) CollectionsKt.toList(items);
    }

    /** sortedWith */
    public static <T> List<T> h0(Iterable<? extends T> items, java.util.Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    /** joinToString$default: mask bits 2, 4 default the prefix and postfix */
    public static <T> String a0(Iterable<? extends T> items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1<? super T, ? extends CharSequence> transform, int mask) {
        // Only bits 2 and 4 are read here, so the separator and transform passed are always used,
        // even where bits 1 or 32 would call for their defaults.
        return CollectionsKt.joinToString(items, separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...", transform);
    }

    /** joinToString$default with a transform written as j5.c_2 */
    public static <T> String a0(Iterable<? extends T> items, CharSequence separator, CharSequence prefix, CharSequence postfix, j5.c_2 transform, int mask) {
        return a0(items, separator, prefix, postfix, (kotlin.jvm.functions.Function1<T, CharSequence>) item -> (CharSequence) transform.k(item), mask);
    }

    /** average (of floats) */
    public static double R(Iterable<Float> items) {
        return kotlin.collections.CollectionsKt.averageOfFloat(items);
    }

    /** plus(collection, elements) */
    public static <T> List<T> e0(java.util.Collection<? extends T> items, Iterable<? extends T> more) {
        return kotlin.collections.CollectionsKt.plus(items, more);
    }

    /** toMutableList */
    public static <T> java.util.ArrayList<T> l0(java.util.Collection<? extends T> items) {
        return new java.util.ArrayList<>(items);
    }
}
