// Stand-in for the key comparator of Compose's semantics ordering under an invented name: natural order.
package ui.node;

import java.util.Comparator;

public final class SortKey {
    public static final Comparator<Object> comparator = (first, second) -> ((Comparable<Object>) first).compareTo(second);

    private SortKey() {}
}
