// Stand-in for androidx.compose.material3's AlertDialog under an invented name: records a dialog node labelled by its
// title (a click on it is the dismiss request) and runs its title, text and buttons.
package material;

public final class Dialogs {
    private Dialogs() {}

    /** AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, colours, elevation, properties) */
    public static void alert(j5.a_2 onDismissRequest, z0.c_2 confirmButton, d1.r_2 modifier, z0.c_2 dismissButton, z0.c_2 icon,
            z0.c_2 title, z0.c_2 text, Object shape, long containerColor, long iconColor, long titleColor, long textColor,
            float tonalElevation, Object properties, r0.r_2 composer, int changed, int changed1) {
        r0.r_2.Node dialog = composer.container("Dialog", null, () -> {
            if (title != null) title.g(composer, 0);
        });
        // A click on the recorded node calls onDismissRequest, where Compose calls it on back
        // press or a tap outside; shape, colours and properties are ignored.
        dialog.onClick = onDismissRequest;
        if (icon != null) icon.g(composer, 0);
        if (text != null) text.g(composer, 0);
        confirmButton.g(composer, 0);
        if (dismissButton != null) dismissButton.g(composer, 0);
    }
}
