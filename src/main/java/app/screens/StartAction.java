/*
 * Forwards to MonitorStartTask; the five-argument form keeps argument order and kind as given.
 */
package app.screens;

/** MonitorStartTask under the main screen's root's name: kind 0 starts monitoring; the four-argument form is its kind 1 (record toggle). */
public final class StartAction extends MonitorStartTask {
    public StartAction(Object activity, Object launcher, Object packs, Object profiles, int kind) {
        super(activity, launcher, packs, profiles, kind);
    }

    /** As MonitorStartTask's four-argument form: kind 1, the packs' flow fourth and the settings' third. */
    public StartAction(Object activity, Object launcher, Object packs, Object settings) {
        // Note the swap: settings goes third and packs fourth, the reverse of this constructor's
        // order.
        super(activity, launcher, settings, packs, 1);
    }
}
