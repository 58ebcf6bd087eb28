// Stand-in for kotlin.collections.EmptyList under its obfuscated name: d is the shared empty list.
package w4;

import java.util.List;

public final class t_2 {
    public static final List d = kotlin.collections.CollectionsKt.emptyList();

    private t_2() {}
}
