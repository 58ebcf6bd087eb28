package app.ui.screens;

/** ComposeScreens under the name some screens call it by. */
public final class AlertScreens extends ComposeScreens {
    private AlertScreens() {}

    /** AlertColorPicker */
    public static void ColorPicker(org.dallenex.domain.AlertColor selected, boolean enabled, j5.c_2 onSelect, r0.r_2 composer, int changed) {
        AlertColorPicker(selected, enabled, onSelect, composer, changed);
    }

    /** AlertItem */
    public static void AcknowledgeCard(org.dallenex.app.monitor.PendingDetection detection, boolean enabled, j5.a_2 onAction, r0.r_2 composer, int changed) {
        AlertItem(detection, enabled, onAction, composer, changed);
    }

    /** SettingsButton (the icon button) */
    public static void RetryAction(int changed, j5.a_2 onClick, r0.r_2 composer, boolean enabled) {
        SettingsButton(changed, onClick, composer, enabled);
    }
}
