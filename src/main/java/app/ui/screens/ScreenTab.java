/*
 * entries wraps values() once in an unmodifiable list, so all callers share one read-only copy in
 * declaration order.
 */
package app.ui.screens;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The main screen's tabs, in the order the main content switches on them. */
public enum ScreenTab {
    HOME,
    CHECKS,
    HISTORY,
    SETTINGS;

    public static final List<ScreenTab> entries = Collections.unmodifiableList(Arrays.asList(values()));
}
