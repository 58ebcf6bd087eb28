/*
 * Adds no behaviour: all five arguments pass untyped to MainScreenContent's constructor in the
 * same order.
 */
package app.screens;

/** MainScreenContent under the main screen's root's name: kind 0 records a slot's sample once the microphone may be used. */
public final class LauncherHandler extends MainScreenContent {
    public LauncherHandler(Object activity, Object launcher, Object packs, Object settings, int kind) {
        super(activity, launcher, packs, settings, kind);
    }
}
