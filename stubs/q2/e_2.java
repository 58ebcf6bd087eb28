// Stand-in for kotlin.collections' CollectionsKt under its obfuscated name: m createListBuilder, h build, x listOf(element).
package q2;

import java.util.List;

public final class e_2 {
    private e_2() {}

    public static x4.b_2 m() {
        return new x4.b_2();
    }

    public static List h(List builder) {
        return builder;
    }

    public static List x(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
