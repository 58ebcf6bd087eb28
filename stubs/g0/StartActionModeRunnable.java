// Stand-in for Compose's posted toolbar start under an invented name: starts the floating action mode on the view's thread.
package g0;

public final class StartActionModeRunnable implements Runnable {
    public final ActionModeController controller;
    public final ToolbarMenu menu;

    public StartActionModeRunnable(ActionModeController controller, ToolbarMenu menu, ActionModeSession session, int kind) {
        this.controller = controller;
        this.menu = menu;
    }

    @Override
    public void run() {
        controller.pendingStart = null;
        controller.actionMode = controller.view.startActionMode(new FloatingCallback(menu), android.view.ActionMode.TYPE_FLOATING);
    }
}
