// Stand-in for Compose's ImmHelper30 (keyboard through the view's window insets) under an invented name.
package ime;

import android.view.View;

public final class KeyboardHelper {
    public final int kind;
    public View view;

    public KeyboardHelper(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }
}
