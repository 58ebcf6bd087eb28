// Stand-in for androidx.compose.ui.ComposedModifierKt (and Modifier.then) under its obfuscated name.
package d1;

public final class a_2 {
    private a_2() {}

    /** then(element) */
    public static r_2 a(r_2 modifier, r_2 element) {
        return modifier.g(element);
    }

    /** materialize */
    public static r_2 c(r_2 modifier, r0.r_2 composer) {
        return modifier;
    }
}
