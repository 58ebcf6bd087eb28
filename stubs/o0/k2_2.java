// Stand-in for androidx.compose.material3's OutlinedTextFieldKt under its obfuscated name: records the field, its
// value and its onValueChange, labelled by the first text its label content shows.
package o0;

public final class k2_2 {
    private k2_2() {}

    /** OutlinedTextField(value, onValueChange, modifier, enabled, textStyle, label, placeholder, supportingText, isError, ...) */
    public static void a(String value, j5.c_2 onValueChange, d1.r_2 modifier, boolean enabled, Object textStyle, z0.c_2 label,
            z0.c_2 placeholder, z0.c_2 supportingText, boolean isError, Object visualTransformation, Object keyboardOptions,
            Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource, Object shape,
            r0.r_2 composer, int changed, int changed1, int changed2) {
        // The placeholder runs only when there is no label, whatever the value; material3 shows it
        // only while the field is empty.
        r0.r_2.Node node = composer.container("TextField", null, () -> {
            if (label != null) label.g(composer, 0);
            else if (placeholder != null) placeholder.g(composer, 0);
        });
        node.value = value;
        node.enabled = enabled;
        node.onChange = onValueChange;
        if (supportingText != null) supportingText.g(composer, 0);
    }
}
