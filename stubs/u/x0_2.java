// Stand-in for androidx.compose.foundation.layout.WindowInsetsHolder under its obfuscated name: t its users, u_3 its attach listener.
package u;

public abstract class x0_2 {
    public int t;
    public android.view.View.OnAttachStateChangeListener u_3;
}
