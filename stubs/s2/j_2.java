// Stand-in for androidx.compose.ui.text.input.ImeAction (boxed) under its obfuscated name: a is its value.
package s2;

public final class j_2 {
    public final int a;

    public j_2(int value) {
        this.a = value;
    }
}
