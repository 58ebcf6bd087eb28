// Stand-in for a Compose text toolbar menu lambda under an invented name: kind selects the item group of the menu items.
package g0;

public final class MenuAction {
    public final ActionModeController controller;
    public final ui.compose.MenuItems items;
    public final int kind;

    public MenuAction(ActionModeController controller, ui.compose.MenuItems items, int kind) {
        this.controller = controller;
        this.items = items;
        this.kind = kind;
    }
}
