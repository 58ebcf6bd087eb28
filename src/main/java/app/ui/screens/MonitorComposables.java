package app.ui.screens;

/** ComposeScreens under the name the monitor screens call it by. */
public final class MonitorComposables extends ComposeScreens {
    private MonitorComposables() {}

    /** ToggleRow */
    public static void switchRow(String label, boolean checked, boolean enabled, j5.c_2 onChange, r0.r_2 composer, int changed) {
        ToggleRow(label, checked, enabled, onChange, composer, changed);
    }
}
