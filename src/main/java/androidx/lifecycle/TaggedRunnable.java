/*
 * Posted to a view, this Runnable shows the soft keyboard for that view through the system
 * InputMethodManager.
 */
package androidx.lifecycle;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Kind 13 shows the soft keyboard for the focused view that TaggedDelegate.showSoftInput posts. */
public final class TaggedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaggedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // target must be a View; any other object fails this cast with ClassCastException.
        View view = (View) this.target;
        ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
    }
}
