// Stand-in for androidx.compose.foundation.FocusableNode (a CompositionLocalConsumerModifierNode) under its obfuscated name: q_3 isAttached,
// t its interaction source, u onFocusChange, v the open focus interaction, w the pinned item, x its coordinates.
package p;

public abstract class w_2 {
    public boolean q_3;
    public s.j_2 t;
    public j5.Function1 u;
    public s.d_2 v;
    public x.v_2 w;
    public c2.i1_2 x;

    /** the value provided for local here, or null where none is */
    public abstract Object providedValue(r0.m2_2 local);

    /** coroutineScope */
    public abstract kotlinx.coroutines.CoroutineScope t0();

    /** the focused-bounds observer above it, or null */
    public abstract x_2 J0();

    /** emitWithFallback: tryEmit (a MutableInteractionSource's buffer takes it) */
    public final void I0(s.j_2 source, Object interaction) {
        source.c(interaction);
    }
}
