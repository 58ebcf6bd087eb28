// Stand-in for ComposeUiNode.Constructor under an invented name: one with c2.c0_2 (no node is built here).
package node;

public class NodeConstructor extends c2.c0_2 {
}
