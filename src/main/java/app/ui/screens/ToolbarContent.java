/*
 * Holds three strings and two actions. When invoked, it passes them in order to
 * ComposeScreens.ConfirmDialog with flags from updateChangedFlags(24577) and returns Unit.
 */
package app.ui.screens;

public final class ToolbarContent implements app.functions.SampleMatcher {
    public final String title;
    public final String subtitle;
    public final String label;
    public final functions.Action onPrimary;
    public final functions.Action onSecondary;

    /**
     * flags is accepted but never stored.
     */
    public ToolbarContent(String str, String str2, String str3, functions.Action action, functions.Action action2, int flags) {
        this.title = str;
        this.subtitle = str2;
        this.label = str3;
        this.onPrimary = action;
        this.onSecondary = action2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The caller's Integer is only null-checked, never forwarded.
        runtime.Composer composer = (runtime.Composer) obj;
        ((Integer) obj2).getClass();
        int changed = runtime.ComposeSupport.updateChangedFlags(24577);
        ComposeScreens.ConfirmDialog(this.title, this.subtitle, this.label, this.onPrimary, this.onSecondary, composer, changed);
        return v4.Unit.INSTANCE;
    }
}
