// Stand-in for androidx.compose.foundation.text.BasicTextFieldKt under its obfuscated name: records the field, its value and onValueChange.
package b0;

public final class l_2 {
    private l_2() {}

    /** BasicTextField(value, onValueChange, modifier, enabled, textStyle, keyboardOptions, keyboardActions, singleLine,
     *  maxLines, minLines, visualTransformation, onTextLayout, interactionSource, cursorBrush, decorationBox, composer, changed) */
    public static void a(String value, j5.c_2 onValueChange, d1.r_2 modifier, boolean enabled, n2.m0_2 textStyle, d1_2 keyboardOptions,
            c1_2 keyboardActions, boolean singleLine, int maxLines, int minLines, a2.a0_2 visualTransformation, j5.c_2 onTextLayout,
            s.j_2 interactionSource, k1.j0_2 cursorBrush, z0.c_2 decorationBox, r0.r_2 composer, int changed) {
        // Only value, enabled and onValueChange are kept; Compose's BasicTextField also applies
        // every other argument.
        r0.r_2.Node node = composer.container("TextField", null, () -> {});
        node.value = value;
        node.enabled = enabled;
        node.onChange = onValueChange;
    }
}
