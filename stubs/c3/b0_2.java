// Stand-in for androidx.compose.ui.window.PopupLayout under its obfuscated name: f its composition, q_3 the window manager it is added to.
package c3;

public abstract class b0_2 extends android.widget.FrameLayout {
    public app.sound.settings.h3_2 f;
    public android.view.WindowManager q_3;

    protected b0_2(android.content.Context context) {
        super(context);
    }
}
