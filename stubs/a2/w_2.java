// Stand-in for androidx.compose.ui.layout.LayoutCoordinates under its obfuscated name.
package a2;

public interface w_2 {
    /** isAttached */
    boolean M();

    /** transformFrom(sourceCoordinates, matrix): sets matrix to the transform from source's frame into this one */
    void p(w_2 source, float[] matrix);

    /** localPositionOf(source, offset): a packed offset in source's frame to this one's */
    long localPositionOf(w_2 source, long offset);

    /** parentLayoutCoordinates (null at the root) */
    w_2 parent();
}
