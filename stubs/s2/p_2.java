// Stand-in for androidx.compose.ui.text.input.PlatformTextInputService under its obfuscated name: e startInput, f updateState.
package s2;

public interface p_2 {
    void e(u_2 value, k_2 imeOptions, j5.c_2 onEditCommand, j5.c_2 onImeActionPerformed);

    void f(u_2 oldValue, u_2 newValue);
}
