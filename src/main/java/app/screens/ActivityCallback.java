/*
 * Keeps no state of its own; the activity and kind go straight to MainActivityHandler's
 * constructor.
 */
package app.screens;

import org.dallenex.app.MainActivity;

/** MainActivityHandler under the main screen's root's name (the same kinds: 0 a sample's transcript, 1-6 launcher answers, 7 open a slot). */
public final class ActivityCallback extends MainActivityHandler {
    public ActivityCallback(MainActivity activity, int kind) {
        super(activity, kind);
    }
}
