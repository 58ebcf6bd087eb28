// Stand-in for androidx.compose.ui.ComposedModifierKt under an invented name (d1.a_2 carries it).
package app.ui;

public final class ComposedModifierKt {
    private ComposedModifierKt() {}

    public static d1.r_2 materialize(d1.r_2 modifier, r0.r_2 composer) {
        return d1.a_2.c(modifier, composer);
    }
}
