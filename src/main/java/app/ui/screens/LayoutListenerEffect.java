/*
 * Disposable-effect body that starts tracking global layout changes of the view's root. It
 * attaches a KeyboardHeightListener built with a fresh Rect, a two-element int array, the offsets
 * and the callback, and returns b0.c2_2 holding the root view and the listener.
 */
package app.ui.screens;

import android.graphics.Rect;
import android.view.View;

public final class LayoutListenerEffect implements j5.c_2 {
    public final int offsetX;
    public final int offsetY;
    public final View view;
    public final r0.c1_2 callback;

    public LayoutListenerEffect(View view, int offsetX, int offsetY, r0.c1_2 callback) {
        this.view = view;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.callback = callback;
    }

    @Override
    public final Object k(Object obj) {
        k5.l_2.f("$this$DisposableEffect", (r0.g0_2) obj);
        View rootView = this.view.getRootView();
        KeyboardHeightListener keyboardHeightListener = new KeyboardHeightListener(rootView, new Rect(), new int[2], this.offsetX, this.offsetY, this.callback);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(keyboardHeightListener);
        // Running the listener once right away delivers a value before the next layout pass.
        keyboardHeightListener.onGlobalLayout();
        return new b0.c2_2(3, rootView, keyboardHeightListener);
    }
}
