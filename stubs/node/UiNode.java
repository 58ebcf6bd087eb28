// Stand-in for androidx.compose.ui.node.ComposeUiNode under an invented name (its Companion holds the setters: UiNodeSetters).
package node;

public final class UiNode {
    public static final UiNode Companion = new UiNode();

    private UiNode() {}
}
