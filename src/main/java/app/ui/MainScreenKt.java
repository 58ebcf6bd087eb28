package app.ui;

/** ComposeScreens under the name the main activity's content calls it by. */
public final class MainScreenKt extends app.ui.screens.ComposeScreens {
    private MainScreenKt() {}

    /** ThemeWrapper */
    public static void AppTheme(z0.c_2 content, r0.r_2 composer, int changed) {
        ThemeWrapper(content, composer, changed);
    }
}
