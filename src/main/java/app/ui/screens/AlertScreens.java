/*
 * Adds a second set of names to ComposeScreens' shared composables and draws a slot's calibration
 * panel. Most methods forward unchanged to a ComposeScreens method. CalibrationScreen reads the
 * CalibrationState's phase to pick one label, decide whether the primary button is enabled, and
 * add a cancel button; the caller supplies both actions.
 */
package app.ui.screens;

/** ComposeScreens under the name some screens call it by. */
public final class AlertScreens extends ComposeScreens {
    /**
     * Private, so the class is never instantiated; it carries only static members.
     */
    private AlertScreens() {}

    /** The history dialogs' TextButton labels (ValueStateLambda 0-2): the clear dialog's dismiss and confirm, the event's close. */
    public static final z0.c_2 dismissButtonContent = new z0.c_2(-27, new ScreenComposableLambdas(27), false);
    public static final z0.c_2 confirmButtonContent = new z0.c_2(-28, new ScreenComposableLambdas(28), false);
    public static final z0.c_2 clearButtonContent = new z0.c_2(-25, new ScreenComposableLambdas(25), false);

    /**
     * A slot's calibration (FilterLambda's call): the phase and the state's messages; the one button the phase allows
     * (onPrimary: start when the slot is saved and its editor idle, record the target or the background, stop a capture early, or dismiss a
     * shown result); progress while preparing, analysing or saving; and while a calibration runs, cancel (onSecondary).
     */
    public static void CalibrationScreen(app.calibration.StartedFlow profiles, EnrollmentState state, app.monitor.MonitorState monitorState,
            EnrollmentCallbacks callbacks, CalibrationState calibration, a1.t_2 data, j5.a_2 onPrimary, j5.a_2 onSecondary,
            r0.r_2 composer, int changed) {
        CalibrationPhase phase = calibration.phase;
        boolean saved = false;
        // saved is true when any stored profile belongs to the editor's slot; the loop checks
        // every profile and does not stop early.
        for (Object p : profiles.profiles) saved |= ((app.calibration.SoundProfile) p).slot == state.slot;
        SectionHeader(text(org.dallenex.app.R.string.calibration_title, composer), composer, 0);
        BodyText(phase.name(), null, composer, 0, 2);
        // Progress and message are checked alike, and only a CalibrationProgress is drawn, so
        // either one, both or neither may appear.
        for (Object message : new Object[]{calibration.progress, calibration.message}) {
            if (message instanceof app.messages.CalibrationProgress) {
                BodyText(((app.messages.CalibrationProgress) message).resolve(composer.context), null, composer, 0, 2);
            }
        }
        // composer.V with the phase's ordinal is paired with the composer.p(false) after the
        // buttons, so any branch added in between has to reach that closing call.
        composer.V(phase.ordinal());
        // A label of 0 marks a phase not listed here; it shows a progress indicator instead of a
        // button. For example, IDLE with a message gives calibration_dismiss, and IDLE without one
        // gives calibration_start.
        int label = switch (phase) {
            case IDLE -> calibration.message != null ? org.dallenex.app.R.string.calibration_dismiss : org.dallenex.app.R.string.calibration_start;
            case NEED_TARGET -> org.dallenex.app.R.string.calibration_record_target;
            case NEED_BACKGROUND -> org.dallenex.app.R.string.calibration_record_background;
            case TARGET, BACKGROUND, TEST -> org.dallenex.app.R.string.calibration_stop;
            default -> 0;
        };
        // The button is enabled outside IDLE, or in IDLE when a message is waiting, or when the
        // slot is saved and its editor is neither busy nor recording. For example, IDLE with no
        // message and an unsaved slot gives a disabled start button.
        if (label == 0) material.ProgressIndicator.circular(null, 0L, 0f, 0L, 0, 0f, composer, 0);
        else ActionButton(text(label, composer), onPrimary, null, phase != CalibrationPhase.IDLE || calibration.message != null
                || saved && !state.busy && !state.recording, null, null, composer, 0, 0);
        // Cancel appears in every phase except IDLE and is always enabled.
        if (phase != CalibrationPhase.IDLE) {
            ActionButton(text(org.dallenex.app.R.string.calibration_cancel, composer), onSecondary, null, true, ButtonStyle.SECONDARY, null, composer, 0, 0);
        }
        composer.p(false);
    }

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

    /** The name field's label and placeholder (MonitorScreenLambda 2); their texts are not in the first commit: their own names. */
    public static final z0.c_2 fieldLabel = new z0.c_2(-81, (j5.e_2) (c, f) -> { BodyText("fieldLabel", null, (r0.r_2) c, 0, 2); return v4.n_2.a; }, false);
    public static final z0.c_2 fieldPlaceholder = new z0.c_2(-82, (j5.e_2) (c, f) -> { BodyText("fieldPlaceholder", null, (r0.r_2) c, 0, 2); return v4.n_2.a; }, false);
}
