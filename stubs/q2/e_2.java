// Stand-in for kotlin.collections.CollectionsKt (indices, lastIndex, throwIndexOverflow,
// throwCountOverflow), kotlin.ResultKt.throwOnFailure and Compose's Key(nativeKeyCode), merged under one obfuscated name.
package q2;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class e_2 {
    private e_2() {}

    /** throwIndexOverflow */
    public static void I() {
        CollectionsKt.throwIndexOverflow();
    }

    /** throwCountOverflow */
    public static void H() {
        CollectionsKt.throwCountOverflow();
    }

    /** indices */
    public static p5.d_2 r(Collection<?> items) {
        return new p5.d_2(0, items.size() - 1, 1);
    }

    /** lastIndex */
    public static int s(List<?> items) {
        return items.size() - 1;
    }

    /** throwOnFailure */
    public static void J(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** createListBuilder */
    public static java.util.ArrayList<Object> m() {
        return new java.util.ArrayList<Object>();
    }

    /** build (of a list builder) */
    public static List h(List builder) {
        // The list builder comes back as is and still mutable, while Kotlin's build returns it
        // read-only.
        return builder;
    }

    /** listOf(element) */
    public static List x(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** androidx.compose.ui.input.key.Key(nativeKeyCode): the key code in the high 32 bits */
    public static long b(int keyCode) {
        return (long) keyCode << 32;
    }
}
