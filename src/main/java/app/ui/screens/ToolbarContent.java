package app.ui.screens;

/**
 * Deferred call that renders ConfirmDialog with the captured texts and actions.
 */
public final class ToolbarContent implements j5.e_2 {
    public final String title;
    public final String subtitle;
    public final String label;
    public final j5.a_2 onPrimary;
    public final j5.a_2 onSecondary;

    public ToolbarContent(String str, String str2, String str3, j5.a_2 action, j5.a_2 action2, int flags) {
        this.title = str;
        this.subtitle = str2;
        this.label = str3;
        this.onPrimary = action;
        this.onSecondary = action2;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        r0.r_2 composer = (r0.r_2) obj;
        ((Integer) obj2).getClass();
        int changed = r0.b_2.w(24577);
        ComposeScreens.ConfirmDialog(this.title, this.subtitle, this.label, this.onPrimary, this.onSecondary, composer, changed);
        return v4.n_2.a;
    }
}
