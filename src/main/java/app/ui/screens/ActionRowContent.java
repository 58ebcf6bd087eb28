/*
 * Holds the arguments for one settings row and, when g is called with a composer as its first
 * argument, passes them unchanged to AlertScreens.SettingsButton and returns v4.n_2.a.
 */
package app.ui.screens;

public final class ActionRowContent implements j5.e_2 {
    public final q1.f_2 icon;
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final boolean selected;
    public final j5.c_2 onClick;

    public ActionRowContent(q1.f_2 icon, String title, String subtitle, boolean enabled, boolean selected, j5.c_2 onClick, int lambdaIndex) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.selected = selected;
        this.onClick = onClick;

    }

    @Override
    public final Object g(Object p1, Object p2) {
        // The flags always come from r0.b_2.w(7), and the second argument p2 is never read.
        int changedFlags = r0.b_2.w(7);
        AlertScreens.SettingsButton(this.icon, this.title, this.subtitle, this.enabled, this.selected, this.onClick, (r0.r_2) p1, changedFlags);
        return v4.n_2.a;
    }
}
