// Stand-in for Compose foundation's selection-handle composable (SelectionHandle/CursorHandle) under an invented name: a handle draws nothing here.
package app.actions;

public final class IconComposables {
    private IconComposables() {}

    /** (offsetProvider, modifier, minTouchTargetSize, composer, changed) */
    public static void drawIcon(m0.l_2 offset, d1.r_2 modifier, long minTouchTarget, r0.r_2 composer, int changed) {
    }
}
