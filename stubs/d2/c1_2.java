// Stand-in for androidx.compose.ui.platform's Api34 helper under its obfuscated name.
package d2;

import android.app.ActivityOptions;

public final class c1_2 {
    private c1_2() {}

    /** lets the sent PendingIntent start its activity from the background (API 34) */
    public static ActivityOptions f(ActivityOptions options) {
        return options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
    }
}
