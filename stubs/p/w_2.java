// Stand-in for androidx.compose.ui.node.CompositionLocalConsumerModifierNode under its obfuscated name: the values provided where the node sits.
package p;

public interface w_2 {
    /** the value provided for local here, or null where none is */
    Object providedValue(r0.m2_2 local);
}
