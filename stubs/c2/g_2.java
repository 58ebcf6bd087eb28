// Stand-in for androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt under its obfuscated name.
package c2;

public final class g_2 {
    private g_2() {}

    /** observeReads(node, block): runs the block (no snapshot observer here) */
    public static void r(p.w_2 node, j5.Function0 block) {
        block.a();
    }

    /** invalidateSemantics(node): nothing to redo, the stand-in UI builds no semantics tree */
    public static void n(p.w_2 node) {
    }

    /** currentValueOf(node, local): the provided value, else the local's default */
    public static Object i(p.w_2 node, r0.m2_2 local) {
        Object value = node.providedValue(local);
        // Null gives the default here, though Compose returns a local provided as null.
        return value != null ? value : local.defaultValue();
    }
}
