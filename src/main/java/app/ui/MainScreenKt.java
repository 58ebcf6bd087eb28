/*
 * Static entry points for the activity's content; the constructor is private. AppTheme hands its
 * arguments straight to ThemeWrapper, and MainScreen narrows its wide parameter types by casting
 * before calling the parent's MainScreen inside appParts.
 */
package app.ui;

/** ComposeScreens under the name the main activity's content calls it by. */
public final class MainScreenKt extends app.ui.screens.ComposeScreens {
    private MainScreenKt() {}

    /** ThemeWrapper */
    public static void AppTheme(z0.c_2 content, r0.r_2 composer, int changed) {
        ThemeWrapper(content, composer, changed);
    }

    /** MainScreen under the main screen's root's types (MainScreenLambda 2's call): the same values, as the holder takes them (its wider types leave other calls to the holder's own), inside what the app adds around it (Junction's appParts). */
    public static void MainScreen(app.core.Settings settings, app.access.Permissions permissions, app.engine.EngineChoice engine,
            Object embedder, boolean probing, app.logic.MonitorBlocker blocker, j5.e_2 setSetting, j5.a_2 startProbe,
            j5.a_2 stopProbe, j5.c_2 testSlot, j5.a_2 sessionLaunch, j5.a_2 openAppSettings, j5.a_2 openNotificationSettings,
            j5.a_2 clearMessages, app.core.ProfileList profiles, Object recording, app.ui.screens.EnrollmentCallbacks profileActions,
            org.dallenex.app.monitor.MonitorStatus monitorStatus, j5.a_2 start, j5.a_2 stop, app.ui.screens.HistoryState history,
            j5.c_2 deleteHistory, j5.a_2 clearHistory, Object session, Object sessionActions,
            org.dallenex.app.monitor.PendingDetection pending, j5.c_2 acknowledge, r0.r_2 composer, int changed) {
        // appParts receives the settings and recording cast to concrete types plus a one-argument
        // lambda; whatever value that lambda is invoked with replaces recording in the inner call.
        org.dallenex.app.JunctionKt.appParts((app.calibration.SoundSlotState) settings, (app.ui.screens.EnrollmentState) recording, composer, marked -> {
            // Each cast throws ClassCastException if a caller passes another implementation of
            // these parameter types, such as a Settings that isn't a SoundSlotState.
            MainScreen((app.calibration.SoundSlotState) settings, (permissions.PermissionSnapshot) permissions, (app.audio.CaptureState) engine,
                    embedder, probing, (app.music.RecordingBlocker) blocker, setSetting, startProbe, stopProbe, testSlot, sessionLaunch,
                    openAppSettings, openNotificationSettings, clearMessages, (app.calibration.StartedFlow) profiles, marked,
                    profileActions, monitorStatus, start, stop, history, deleteHistory, clearHistory, session,
                    sessionActions, pending, acknowledge, composer, changed);
            // The lambda must hand its caller a value; Unit.INSTANCE stands for having no result.
            return kotlin.Unit.INSTANCE;
        });
    }
}
