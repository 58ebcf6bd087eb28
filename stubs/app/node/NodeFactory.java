// Stand-in for ComposeUiNode.Constructor under an invented name (a c2.c0_2 factory).
package app.node;

public final class NodeFactory extends c2.c0_2 {
}
