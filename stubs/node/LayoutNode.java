// Stand-in for Compose's LayoutNode under an invented name.
package node;

public interface LayoutNode {
    boolean isAttached();

    int getDepth();
}
