/*
 * Picks the content for the ScreenTab held in status: ordinal 0 shows MonitorCard, 1
 * ProbeControls, 2 HistoryEntryList and 3 SettingsList, and any other ordinal throws
 * NoWhenBranchMatchedException. Each branch is bracketed by V with its own integer key and a
 * closing p(false). The constructor only stores state objects and callbacks, which are forwarded
 * to whichever screen is shown. Branches 0 and 3 also build a b0.b0_2 callback that is cached
 * through K and f0.
 */
package app.ui.screens;

import app.audio.CaptureState;
import app.calibration.SoundSlotState;
import app.calibration.StartedFlow;
import app.monitor.MonitorState;
import app.music.MonitorUiState;
import org.dallenex.app.monitor.MonitorStatus;

public final class MainScreenLambda implements j5.e_2 {
    public final MonitorUiState viewModel;
    public final StartedFlow editorState;
    public final AlertOptions settings;
    public final MonitorCallbacks monitorCallbacks;
    public final MonitorStatus monitorStatus;
    public final j5.a_2 onFinishCapture;
    public final j5.a_2 onHistoryDismiss;
    /**
     * Holds a ScreenTab whose ordinal selects the branch in g; the b0.b0_2 built for MonitorCard
     * also captures it.
     */
    public final r0.w0_2 status;
    public final SoundSlotState slotState;
    public final MonitorState monitorState;
    public final CaptureState captureState;
    public final j5.a_2 onStartWords;
    public final j5.a_2 onStartRecording;
    public final j5.c_2 onStopCapture;
    public final j5.a_2 onSettings;
    public final j5.a_2 onTranscribePress;
    public final j5.a_2 onNavigate;
    public final HistoryState historyState;
    public final j5.c_2 onHistoryAction;
    public final j5.a_2 onHistoryBack;
    public final boolean settingsEnabled;
    public final j5.e_2 settingsContent;
    /**
     * Read only in the settings branch, where it is wrapped in b0.b0_2 with argument 7.
     */
    public final r0.w0_2 settingsDialogState;

    public MainScreenLambda(MonitorUiState viewModel, StartedFlow editorState, AlertOptions settings, MonitorCallbacks monitorCallbacks, MonitorStatus monitorStatus, j5.a_2 onFinishCapture, j5.a_2 onHistoryDismiss, r0.w0_2 status, SoundSlotState slotState, MonitorState monitorState, CaptureState captureState, j5.a_2 onStartWords, j5.a_2 onStartRecording, j5.c_2 onStopCapture, j5.a_2 onSettings, j5.a_2 onTranscribePress, j5.a_2 onNavigate, HistoryState historyState, j5.c_2 onHistoryAction, j5.a_2 onHistoryBack, boolean settingsEnabled, j5.e_2 settingsContent, r0.w0_2 settingsDialogState) {
        this.viewModel = viewModel;
        this.editorState = editorState;
        this.settings = settings;
        this.monitorCallbacks = monitorCallbacks;
        this.monitorStatus = monitorStatus;
        this.onFinishCapture = onFinishCapture;
        this.onHistoryDismiss = onHistoryDismiss;
        this.status = status;
        this.slotState = slotState;
        this.monitorState = monitorState;
        this.captureState = captureState;
        this.onStartWords = onStartWords;
        this.onStartRecording = onStartRecording;
        this.onStopCapture = onStopCapture;
        this.onSettings = onSettings;
        this.onTranscribePress = onTranscribePress;
        this.onNavigate = onNavigate;
        this.historyState = historyState;
        this.onHistoryAction = onHistoryAction;
        this.onHistoryBack = onHistoryBack;
        this.settingsEnabled = settingsEnabled;
        this.settingsContent = settingsContent;
        this.settingsDialogState = settingsDialogState;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        r0.r_2 composer = (r0.r_2) obj;
        int intValue = ((Integer) obj2).intValue();
        // Same guard as the other lambdas: flags whose bits 3 equal 2 give N a false second
        // argument, and when N returns false, Q is called.
        if (composer.N(intValue & 1, (intValue & 3) != 2)) {
            r0.w0_2 status = this.status;
            int ordinal = ((ScreenTab) status.getValue()).ordinal();
            StartedFlow editorState = this.editorState;
            MonitorCallbacks callbacks = this.monitorCallbacks;
            // This marker is compared with what K returns, to detect that no callback has been
            // cached yet.
            r0.s0_2 emptyMarker = r0.n_2.a;
            if (ordinal != 0) {
                SoundSlotState slotState = this.slotState;
                j5.a_2 onTranscribePress = this.onTranscribePress;
                j5.a_2 onNavigate = this.onNavigate;
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        // For ordinal 4 or above, V and p(false) still run before the throw.
                        if (ordinal != 3) {
                            composer.V(1944471750);
                            composer.p(false);
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        composer.V(1944490169);
                        r0.w0_2 dialogState = this.settingsDialogState;
                        // The callback is recreated only when f reports that dialogState changed
                        // or nothing is cached; otherwise the same b0.b0_2 is reused across calls.
                        boolean changed = composer.f(dialogState);
                        Object remembered = composer.K();
                        if (changed || remembered == emptyMarker) {
                            remembered = new b0.b0_2(dialogState, 7);
                            composer.f0(remembered);
                        }
                        // SettingsList shares onTranscribePress and onNavigate with the probe
                        // branch, and also receives callbacks and editorState.
                        AlertScreens.SettingsList(slotState, this.settingsEnabled, this.settingsContent, onTranscribePress, onNavigate, (j5.a_2) remembered, callbacks, editorState, composer, 0);
                        composer.p(false);
                    } else {
                        composer.V(1944486827);
                        AlertScreens.HistoryEntryList(this.historyState, this.onHistoryAction, this.onHistoryBack, composer, 0);
                        composer.p(false);
                    }
                } else {
                    composer.V(1944480031);
                    // onStopCapture is the only one-argument callback here; onSettings,
                    // onTranscribePress and onNavigate fill the last three callback positions.
                    AlertScreens.ProbeControls(slotState, this.monitorState, this.captureState, this.onStartWords, this.onStartRecording, this.onStopCapture, this.onSettings, onTranscribePress, onNavigate, composer, 0);
                    composer.p(false);
                }
            } else {
                composer.V(1944473089);
                // enabled comes from settings, while objects and onValueChange come from the
                // callbacks holder. The cached b0.b0_2 with argument 6 captures status and is
                // rebuilt when f reports that status changed.
                boolean enabled = this.settings.enabled;
                j5.c_2 objects = callbacks.objects;
                j5.a_2 onValueChange = callbacks.onValueChange;
                boolean changed = composer.f(status);
                Object remembered = composer.K();
                if (changed || remembered == emptyMarker) {
                    remembered = new b0.b0_2(status, 6);
                    composer.f0(remembered);
                }
                AlertScreens.MonitorCard(this.viewModel, editorState, enabled, objects, onValueChange, this.monitorStatus, this.onFinishCapture, this.onHistoryDismiss, (j5.a_2) remembered, composer, 0);
                composer.p(false);
            }
        } else {
            composer.Q();
        }
        return v4.n_2.a;
    }
}
