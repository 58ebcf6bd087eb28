// Stand-in for Compose's AndroidTextToolbar state under invented names: the view, its shown action mode, a queued start, the menu transform and what to release when it closes.
package g0;

public final class ActionModeController {
    public final android.view.View view;
    public final Releasable releasable;
    public final Transform menuTransform;
    public android.view.ActionMode actionMode;
    public StartActionModeRunnable pendingStart;

    public ActionModeController(android.view.View view, Releasable releasable, Transform menuTransform) {
        this.view = view;
        this.releasable = releasable;
        this.menuTransform = menuTransform;
    }

    public interface Releasable {
        void release();
    }

    /** Replaces a menu; null keeps it. */
    public interface Transform {
        Object create(Object menu);
    }
}
