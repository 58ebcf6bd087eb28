// Stand-in for a draw-modifier lambda under an invented name.
package node;

public final class DrawModifierBlock {
    public final int kind;
    public final Object block;

    public DrawModifierBlock(int kind, Object block) {
        this.kind = kind;
        this.block = block;
    }
}
