// Stand-in for androidx.compose.ui.platform's AndroidTextToolbar under its obfuscated name: e its manager, h its action mode.
package g0;

public class g_2 {
    public b1.y_2 e;
    public android.view.ActionMode h;
}
