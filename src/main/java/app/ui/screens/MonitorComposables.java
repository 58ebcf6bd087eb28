/*
 * Provides static composables for the monitor screens, built on functions inherited from
 * ComposeScreens and called unqualified. setupContent keeps one consent flag across passes and
 * passes it, with busy and onContinue, to ColumnContent. pendingDetectionDialog hands the
 * detection and onConfirm to PendingDetectionContent.
 */
package app.ui.screens;

/** ComposeScreens under the name the monitor screens call it by. */
public final class MonitorComposables extends ComposeScreens {
    private MonitorComposables() {}

    /** ToggleRow */
    public static void switchRow(String label, boolean checked, boolean enabled, j5.c_2 onChange, r0.r_2 composer, int changed) {
        // Passes every argument through unchanged and in the same order.
        ToggleRow(label, checked, enabled, onChange, composer, changed);
    }

    /**
     * The setup shown until it is accepted (ColumnContent, as MonitorScreenLambda2 calls it): the app's header and the
     * setup's texts (lambdaSlot18..26), the consent row (SettingsContent 0: assistant_app_29, off at first) and the
     * 56dp button (MonitorScreenLambda 0), enabled once the row is on and not busy; it runs onContinue.
     */
    public static void setupContent(int changed, j5.a_2 onContinue, r0.r_2 composer, boolean busy) {
        Object held = composer.K();
        // A new state is built, starting false, and handed to composer.f0 only when composer.K()
        // yields r0.n_2.a; otherwise the value it yields is cast and used as the consent flag.
        if (held == r0.n_2.a) {
            held = r0.b_2.q(Boolean.FALSE);
            composer.f0(held);
        }
        r0.w0_2<Boolean> accepted = (r0.w0_2<Boolean>) held;
        LazyColumn(new ColumnContent(accepted, busy, onContinue), composer);
    }

    /**
     * The pending detection over the screen (MonitorScreenLambda2's call): PendingDetectionContent's scrim (black at
     * Material's scrim alpha, 0.32) around its card, DetectionDialogContent 0, whose button runs onConfirm. The card
     * draws its button enabled (FilledButton's default), whatever confirm says.
     */
    public static void pendingDetectionDialog(org.dallenex.app.monitor.PendingDetection detection, boolean confirm, j5.a_2 onConfirm,
            r0.r_2 composer, int changed) {
        // The scrim's colour and its 0.32 alpha are fixed here and are not taken from the caller.
        new PendingDetectionContent(k1.r_2.b, 0.32f, detection, onConfirm).g(composer, 0);
    }
}
