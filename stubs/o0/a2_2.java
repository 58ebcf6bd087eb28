// Stand-in for androidx.compose.material3's NavigationBarKt under its obfuscated name.
package o0;

public final class a2_2 {
    private a2_2() {}

    /** NavigationBar(modifier, containerColor, contentColor, tonalElevation, windowInsets, content) */
    public static void a(d1.r_2 modifier, long containerColor, long contentColor, float tonalElevation, u.y_2 windowInsets,
            z0.c_2 content, r0.r_2 composer, int changed) {
        // Only runs the content; material3's NavigationBar also draws a Surface and lays the items
        // out in a Row.
        content.f(u.r0_2.a, composer, 6);
    }

    /** NavigationBarItem(selected, onClick, icon, modifier, flag, label, alwaysShowLabel, colors): labelled by its label's text */
    public static void b(u.r0_2 scope, boolean selected, j5.a_2 onClick, z0.c_2 icon, d1.r_2 modifier, boolean flag,
            z0.c_2 label, boolean alwaysShowLabel, q1_2 colors, r0.r_2 composer, int changed) {
        r0.r_2.Node node = composer.container("NavigationItem", null, () -> {
            icon.g(composer, 0);
            if (label != null) label.g(composer, 0);
        });
        node.selected = selected;
        node.onClick = onClick;
    }
}
