// Stand-in for androidx.compose.ui.ComposedModifierKt under its obfuscated name.
package d1;

public final class a_2 {
    private a_2() {}

    /** materialize */
    public static r_2 c(r_2 modifier, r0.r_2 composer) {
        return modifier;
    }
}
