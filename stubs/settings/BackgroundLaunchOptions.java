// Stand-in for R8's API-34 outline of ActivityOptions.setPendingIntentCreatorBackgroundActivityStartMode.
package settings;

import android.app.ActivityOptions;

public final class BackgroundLaunchOptions {
    private BackgroundLaunchOptions() {}

    public static void setStartMode(ActivityOptions options, int mode) {
        options.setPendingIntentCreatorBackgroundActivityStartMode(mode);
    }
}
