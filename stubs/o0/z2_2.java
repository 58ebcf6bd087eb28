// Stand-in for androidx.compose.material3.RadioButtonKt under its obfuscated name.
package o0;

public final class z2_2 {
    private z2_2() {}

    /** RadioButton(selected, onClick, enabled, colors) */
    public static void a(boolean selected, j5.a_2 onClick, boolean enabled, Object colors, r0.r_2 composer, int changed) {
        // The colours are ignored here; Material 3 uses them to draw the button.
        r0.r_2.Node node = composer.node("RadioButton", null);
        node.selected = selected;
        node.enabled = enabled;
        node.onClick = onClick;
    }
}
