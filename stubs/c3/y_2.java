// Stand-in for androidx.compose.ui.window.DialogWrapper under its obfuscated name: j its layout.
package c3;

public abstract class y_2 extends android.app.Dialog {
    public v_2 j;

    protected y_2(android.content.Context context) {
        super(context);
    }
}
