/*
 * Handles a record request. It first refreshes the activity's permission state, then either shows
 * the pack wait message while PackState has an active language, or asks the system for the
 * record-audio permission through the launcher.
 */
package app.actions;

import app.messages.MonitorMessage;
import app.calibration.PackState;

import org.dallenex.app.MainActivity;
import org.dallenex.app.R;

/**
 * Kind 6: the slot editor's record request (EnrollmentCallbacks' record, which it does not keep), as the launcher
 * actions beside it check: a pack download in progress refuses with the wait message, a missing microphone permission
 * is asked for (MainActivityHandler 3 reports the answer). What it did once granted is not in the tree.
 */
public final class LauncherCallbacks implements j5.c_2 {
    public final MainActivity activity;
    public final d.g_2 launcher;
    public final androidx.compose.runtime.State packs;
    public final int kind;

    public LauncherCallbacks(MainActivity activity, d.g_2 launcher, androidx.compose.runtime.State packs, int kind) {
        this.activity = activity;
        this.launcher = launcher;
        this.packs = packs;
        this.kind = kind;
    }

    @Override
    public Object k(Object value) {
        activity.refreshPermissions();
        // The pack check comes first: while a language is active, the permission is neither
        // checked nor requested.
        if (((PackState) packs.getValue()).activeLanguage != null) {
            activity.getDetectionViewModel().showMessage(new MonitorMessage(R.string.pack_wait));
        } else if (!activity.getPermissionState().granted) {
            // This is the platform's RECORD_AUDIO permission name. When the permission is already
            // granted and no pack is active, the request does nothing here.
            launcher.U("android.permission.RECORD_AUDIO");
        }
        return v4.n_2.a;
    }
}
