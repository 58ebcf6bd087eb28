// Stand-in for androidx.compose.material3's merged ButtonKt/ButtonDefaults under its obfuscated name: a button is a
// node with its onClick, labelled by the first text its content shows; dividers draw nothing.
package o0;

public final class p_2 {
    private p_2() {}

    /** Button / TextButton(onClick, modifier, enabled, shape, colors, border, content): bit 2 of defaults = enabled by default */
    public static void i(j5.a_2 onClick, d1.r_2 modifier, boolean enabled, Object shape, Object colors, Object border,
            z0.c_2 content, r0.r_2 composer, int changed, int defaults) {
        // Shape, colours and border are ignored, and no content colour is provided, where
        // material3's Button gives its content one from its colours.
        button("Button", onClick, (defaults & 4) != 0 || enabled, content, composer);
    }

    /** OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, content) */
    public static void h(j5.a_2 onClick, d1.r_2 modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, z0.c_2 content, r0.r_2 composer, int changed, int defaults) {
        button("OutlinedButton", onClick, (defaults & 4) != 0 || enabled, content, composer);
    }

    /** HorizontalDivider(modifier, thickness, color): draws nothing here */
    public static void e(d1.r_2 modifier, float thickness, long color, r0.r_2 composer, int changed) {
    }

    /** NavigationBarItemDefaults.colors() from the colour scheme */
    public static q1_2 j(n0_2 scheme) {
        return new q1_2(scheme.a, scheme.a, scheme.c, scheme.s, scheme.s, scheme.s, scheme.s);
    }

    /** ButtonDefaults.outlinedButtonColors(containerColor, contentColor, disabledContentColor) */
    public static z_2 k(long containerColor, long contentColor, long disabledContentColor, r0.r_2 composer, int defaults) {
        return new z_2(containerColor, contentColor, containerColor, disabledContentColor);
    }

    static void button(String kind, j5.a_2 onClick, boolean enabled, z0.c_2 content, r0.r_2 composer) {
        r0.r_2.Node node = composer.container(kind, null, () -> content.f(u.r0_2.a, composer, 6));
        node.enabled = enabled;
        node.onClick = onClick;
    }
}
