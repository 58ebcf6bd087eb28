package screens;

/** The main screen's tabs, in the order the main content switches on them. */
public enum ScreenPage {
    HOME,
    CHECKS,
    HISTORY,
    SETTINGS
}
