package app.ui.screens;

/** ComposeScreens under the name some screens call it by. */
public final class AlertScreens extends ComposeScreens {
    private AlertScreens() {}

    /** AlertColorPicker */
    public static void ColorPicker(org.dallenex.domain.AlertColor selected, boolean enabled, j5.c_2 onSelect, r0.r_2 composer, int changed) {
        AlertColorPicker(selected, enabled, onSelect, composer, changed);
    }
}
