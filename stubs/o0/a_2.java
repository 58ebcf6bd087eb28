// Stand-in for androidx.compose.material3's SwitchKt (named androidx.compose.material3.a_2 in the code) under an
// obfuscated name outside the library's package: records the switch, its state and its callback.
package o0;

public final class a_2 {
    private a_2() {}

    /** Switch(checked, onCheckedChange, enabled, colors) */
    public static void a(boolean checked, j5.c_2 onCheckedChange, boolean enabled, l4_2 colors, r0.r_2 composer, int changed) {
        // The colours go unused, while material3's Switch paints its thumb and track with them.
        r0.r_2.Node node = composer.node("Switch", null);
        node.checked = checked;
        node.enabled = enabled;
        node.onChange = onCheckedChange;
    }

    /** Switch(enabled, modifier, checked, style), the form a restart lambda calls: a switch that shows its state */
    public static void a(boolean enabled, d1.r_2 modifier, boolean checked, material.SwitchStyle style, r0.r_2 composer, int changed) {
        r0.r_2.Node node = composer.node("Switch", null);
        node.checked = checked;
        node.enabled = enabled;
    }
}
