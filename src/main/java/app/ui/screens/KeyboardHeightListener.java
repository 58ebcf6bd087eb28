/*
 * Reports how far an anchor view extends below the window's visible display frame, and writes that
 * overlap into an IntState on each global layout pass. Overlaps no larger than the sum of the two
 * offsets are reported as 0.
 */
package app.ui.screens;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public final class KeyboardHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View anchorView;
    public final runtime.IntState callback;
    public final int[] location;
    public final int topOffset;
    public final int bottomOffset;
    public final Rect visibleFrame;

    public KeyboardHeightListener(View view, Rect rect, int[] iArr, int i, int i2, runtime.IntState intState) {
        this.anchorView = view;
        this.visibleFrame = rect;
        this.location = iArr;
        this.topOffset = i;
        this.bottomOffset = i2;
        this.callback = intState;
    }

    @Override
    public final void onGlobalLayout() {
        // The Rect and int array are supplied once and overwritten in place on every pass, so no
        // new objects are made per layout.
        this.anchorView.getWindowVisibleDisplayFrame(this.visibleFrame);
        this.anchorView.getLocationOnScreen(this.location);
        // Part of the view hidden below the visible frame, ignored while within the offsets
        int iMax = Math.max(0, (this.location[1] + this.anchorView.getHeight()) - this.visibleFrame.bottom);
        // Example: view top at 1500 px on screen, height 400, visible bottom 1700 gives 200. With
        // offsets 120 and 100 (sum 220) it becomes 0, while an overlap of 300 would be reported as
        // 300.
        if (iMax <= this.topOffset + this.bottomOffset) {
            iMax = 0;
        }
        this.callback.setInt(iMax);
    }
}
