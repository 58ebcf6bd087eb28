// Stand-in for androidx.compose.ui.focus.FocusState under its obfuscated name: a is isFocused.
package i1;

public interface q_2 {
    boolean a();
}
