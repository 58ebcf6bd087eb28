// Stand-in for androidx.compose.ui.ComposedModifierKt (and Modifier.then) under its obfuscated name: materializing
// a modifier with a clickable element records a clickable node.
package d1;

public final class a_2 {
    private a_2() {}

    /** then(element) */
    public static r_2 a(r_2 modifier, r_2 element) {
        return modifier.g(element);
    }

    /** materialize: a clickable element (selectable, toggleable) makes its layout node a clickable node */
    public static r_2 c(r_2 modifier, r0.r_2 composer) {
        p.b_2.Click click = find(modifier);
        if (click != null) {
            r0.r_2.Node node = composer.clickable(click.kind);
            node.checked = click.checked;
            node.selected = click.selected;
            node.enabled = click.enabled;
            node.onClick = click.onClick;
            node.onChange = click.onChange;
        }
        return modifier;
    }

    /** materialize of a real Compose modifier (LayoutWeightElement): nothing the stand-in runtime reads */
    public static r_2 c(androidx.compose.ui.Modifier modifier, r0.r_2 composer) {
        // Returns the empty modifier, dropping the argument; Compose returns it unchanged when
        // nothing in it is composed.
        return o_2.a;
    }

    private static p.b_2.Click find(r_2 modifier) {
        if (modifier instanceof p.b_2.Click) return (p.b_2.Click) modifier;
        if (!(modifier instanceof r_2.Chain)) return null;
        p.b_2.Click outer = find(((r_2.Chain) modifier).outer);
        return outer != null ? outer : find(((r_2.Chain) modifier).inner);
    }
}
