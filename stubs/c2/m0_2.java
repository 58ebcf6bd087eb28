// Stand-in for androidx.compose.ui.node.LayoutNodeDrawScope under its obfuscated name: d its canvas draw scope.
package c2;

public abstract class m0_2 implements z2.c_2 {
    public CanvasScope d;

    public abstract z2.m_2 getLayoutDirection();
}
