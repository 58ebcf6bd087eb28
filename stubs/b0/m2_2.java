// Stand-in for androidx.compose.foundation.text.TextLayoutResultProxy under its obfuscated name: a the layout, c the inner text
// field's coordinates, b the decoration box's.
package b0;

public final class m2_2 {
    public n2.j0_2 a;
    public a2.w_2 b;
    public a2.w_2 c;

    /** translateDecorationToInnerCoordinates: a position in the decoration box to one in the inner field */
    public long d(long position) {
        return b != null && c != null && b.M() && c.M() ? c.localPositionOf(b, position) : position;
    }
}
