// Stand-in for androidx.compose.material3's DropdownMenu and DropdownMenuItem under their obfuscated name.
package o0;

public final class o_2 {
    private o_2() {}

    /** DropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor, tonalElevation, shadowElevation, content): shown only while expanded */
    public static void a(boolean expanded, j5.a_2 onDismissRequest, d1.r_2 modifier, long offset, Object scrollState,
            Object properties, Object shape, long containerColor, float tonalElevation, float shadowElevation, z0.c_2 content,
            r0.r_2 composer, int changed) {
        if (!expanded) return;
        composer.node("DropdownMenu", null).onClick = onDismissRequest;
        content.f(u.s_2.a, composer, 6);
    }

    /** DropdownMenuItem(text, onClick, modifier, flag, leadingIcon, trailingIcon): labelled by its text */
    public static void b(z0.c_2 text, j5.a_2 onClick, d1.r_2 modifier, boolean flag, Object leadingIcon, Object trailingIcon,
            r0.r_2 composer, int changed) {
        // The enabled flag is not recorded, so onClick stays live; material3 ignores clicks on a
        // disabled item.
        composer.container("MenuItem", null, () -> text.g(composer, 0)).onClick = onClick;
    }
}
