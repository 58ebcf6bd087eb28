// Stand-in for Compose's TextActionModeCallback (the toolbar's menu) under an invented name: its session, the two item actions and the view.
package g0;

public final class ToolbarMenu {
    public final ActionModeSession session;
    public final MenuAction first;
    public final MenuAction second;
    public final android.view.View view;

    public ToolbarMenu(ActionModeSession session, MenuAction first, MenuAction second, android.view.View view) {
        this.session = session;
        this.first = first;
        this.second = second;
        this.view = view;
    }
}
