// Stand-in for androidx.compose.ui.node.NodeCoordinator under its obfuscated name: S0 is its tail node.
package c2;

public abstract class i1_2 {
    public abstract p.w_2 S0();
}
