// Stand-in for androidx.compose.ui.text.input.ImeAction under an invented name: code its value.
package input;

public final class KeyboardAction {
    public final int code;

    public KeyboardAction(int code) {
        this.code = code;
    }
}
