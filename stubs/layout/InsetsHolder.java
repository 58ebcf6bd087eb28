// Stand-in for androidx.compose.foundation.layout.WindowInsetsHolder under an invented name: the window's safe insets
// and its navigation bars' insets (none reported here); holders is its per-view cache.
package layout;

public final class InsetsHolder {
    public static final java.util.WeakHashMap<android.view.View, InsetsHolder> holders = new java.util.WeakHashMap<>();

    public final SystemInsets safeInsets = new SystemInsets();
    public final SystemInsets barInsets = new SystemInsets();
}
