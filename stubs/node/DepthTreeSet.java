// Stand-in for the TreeSet inside Compose's DepthSortedSet under an invented name.
package node;

import java.util.Comparator;
import java.util.TreeSet;

public final class DepthTreeSet extends TreeSet<LayoutNode> {
    public DepthTreeSet(Comparator<LayoutNode> comparator) {
        super(comparator);
    }
}
