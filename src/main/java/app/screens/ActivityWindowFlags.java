package app.screens;

import org.dallenex.app.AlertActivity;

/**
 * Each flag is set on the given activity only; neither call clears a flag that was set earlier.
 */
public abstract class ActivityWindowFlags {
    /** Lets the alert activity show over the lock screen. */
    public static void showWhenLocked(AlertActivity activity)  {
        activity.setShowWhenLocked(true);
    }

    /** Turns the screen on when the alert activity is shown. */
    public static void turnScreenOn(AlertActivity activity)  {
        activity.setTurnScreenOn(true);
    }
}
