// Stand-in for androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt under its obfuscated name.
package c2;

public final class g_2 {
    private g_2() {}

    /** currentValueOf(node, local): the provided value, else the local's default */
    public static Object i(p.w_2 node, r0.m2_2 local) {
        Object value = node.providedValue(local);
        return value != null ? value : local.defaultValue();
    }
}
