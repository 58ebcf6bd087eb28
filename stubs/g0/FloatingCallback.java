// Stand-in for Compose's FloatingTextActionModeCallback under an invented name: the action mode shows the menu's items.
package g0;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

public final class FloatingCallback extends ActionMode.Callback2 {
    public final ToolbarMenu menu;

    public FloatingCallback(ToolbarMenu menu) {
        this.menu = menu;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu items) {
        // Adds no items to the menu, unlike Compose's callback, which fills it from the toolbar's
        // actions.
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu items) {
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        menu.session.done.complete();
    }
}
