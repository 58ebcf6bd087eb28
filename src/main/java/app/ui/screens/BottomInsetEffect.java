/*
 * Measures how far something covers the window's bottom beyond a given inset and writes that
 * amount into an IntState. invoke registers a global layout listener on the view's tree observer
 * and returns an r0.f0_2 whose body removes the same listener. Each registration therefore stays
 * active until that returned object runs.
 */
package app.ui.screens;

/**
 * The scaffold content's bottom inset on releases before API 30 (SoundSlotScreen): while in the composition, each layout
 * of the view measures what covers the window's bottom beyond the navigation bar's bottomInset (the keyboard), at most
 * limitPx, into measured; leaving, it stops.
 */
public final class BottomInsetEffect implements functions.Block {
    private final android.view.View view;
    private final int bottomInset;
    private final int limitPx;
    private final runtime.IntState measured;

    public BottomInsetEffect(android.view.View view, int bottomInset, int limitPx, runtime.IntState measured) {
        this.view = view;
        this.bottomInset = bottomInset;
        this.limitPx = limitPx;
        this.measured = measured;
    }

    @Override
    public Object invoke(Object scope) {
        android.view.ViewTreeObserver.OnGlobalLayoutListener listener = () -> {
            android.graphics.Rect visible = new android.graphics.Rect();
            view.getWindowVisibleDisplayFrame(visible);
            // covered is the root height minus the visible frame's bottom minus bottomInset,
            // clamped to between 0 and limitPx. For example, root 2000, visible bottom 1200, inset
            // 100 and limit 600 give 700, which is stored as 600; when nothing covers the bottom,
            // the negative result is stored as 0.
            int covered = view.getRootView().getHeight() - visible.bottom - bottomInset;
            measured.setInt(Math.max(0, Math.min(covered, limitPx)));
        };
        view.getViewTreeObserver().addOnGlobalLayoutListener(listener);
        return (r0.f0_2) () -> view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
    }
}
