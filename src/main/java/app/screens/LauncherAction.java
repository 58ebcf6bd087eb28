/*
 * Reads the pack state and the permission state afresh on every tap, so the branch taken reflects
 * current values, not those at construction.
 */
package app.screens;

import app.messages.MonitorMessage;
import app.calibration.PackState;

import org.dallenex.app.MainActivity;
import org.dallenex.app.R;

/**
 * Kind 0: the microphone probe's start, as the launcher actions beside it check: a pack download in progress refuses
 * with the wait message, a granted microphone starts the probe, else the permission is asked (MainActivityHandler 4
 * starts it once granted).
 */
public final class LauncherAction implements j5.a_2 {
    public final MainActivity activity;
    public final d.g_2 launcher;
    public final androidx.compose.runtime.State packs;
    public final int kind;

    public LauncherAction(MainActivity activity, d.g_2 launcher, androidx.compose.runtime.State packs, int kind) {
        this.activity = activity;
        this.launcher = launcher;
        this.packs = packs;
        this.kind = kind;
    }

    @Override
    public Object a() {
        // Runs before the checks below, so any update it makes to the permission state is seen by
        // them.
        activity.refreshPermissions();
        // The cast assumes the state holds a PackState; any non-null active language blocks the
        // start.
        if (((PackState) packs.getValue()).activeLanguage != null) {
            activity.getMessageViewModel().showMessage(new MonitorMessage(R.string.pack_wait));
        } else if (activity.getPermissionState().granted) {
            activity.getAudioViewModel().startProbe();
        } else {
            // Nothing starts in this call after the request; it returns right away.
            launcher.U("android.permission.RECORD_AUDIO");
        }
        return v4.n_2.a;
    }
}
