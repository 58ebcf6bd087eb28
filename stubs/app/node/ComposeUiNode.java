// Stand-in for androidx.compose.ui.node.ComposeUiNode under an invented name.
package app.node;

public final class ComposeUiNode {
    private ComposeUiNode() {}

    public static final ComposeUiNodeCompanion companion = new ComposeUiNodeCompanion();
}
