// Stand-in for androidx.compose.foundation.text.selection.TextFieldSelectionManager under its obfuscated name: b offset
// mapping, d field state, q the dragged handle's state; i drag position, l transformed text, m value.
package m0;

public abstract class u0_2 {
    public s2.o_2 b;
    public b0.e1_2 d;
    public r0.w0_2 q;

    /** currentDragPosition (null when not dragging) */
    public abstract j1.b_2 i();

    /** transformedText */
    public abstract n2.f_2 l();

    /** value */
    public abstract s2.u_2 m();

    /** hideSelectionToolbar */
    public abstract void n();
}
