// Stand-in for androidx.compose.material3's merged ButtonKt/ButtonDefaults under its obfuscated name: a button is a
// node with its onClick, labelled by the first text its content shows.
package o0;

public final class p_2 {
    private p_2() {}

    /** Button / TextButton(onClick, modifier, enabled, shape, colors, border, content): bit 2 of defaults = enabled by default */
    public static void i(j5.a_2 onClick, d1.r_2 modifier, boolean enabled, Object shape, Object colors, Object border,
            z0.c_2 content, r0.r_2 composer, int changed, int defaults) {
        button("Button", onClick, (defaults & 4) != 0 || enabled, content, composer);
    }

    /** OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, content) */
    public static void h(j5.a_2 onClick, d1.r_2 modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, z0.c_2 content, r0.r_2 composer, int changed, int defaults) {
        button("OutlinedButton", onClick, (defaults & 4) != 0 || enabled, content, composer);
    }

    static void button(String kind, j5.a_2 onClick, boolean enabled, z0.c_2 content, r0.r_2 composer) {
        r0.r_2.Node node = composer.container(kind, null, () -> content.f(u.r0_2.a, composer, 6));
        node.enabled = enabled;
        node.onClick = onClick;
    }
}
