// Stand-in for androidx.compose.ui.window.DialogLayout under its obfuscated name: f its composition (null once disposed).
package c3;

public abstract class v_2 extends android.widget.FrameLayout {
    public app.sound.settings.h3_2 f;

    protected v_2(android.content.Context context) {
        super(context);
    }
}
