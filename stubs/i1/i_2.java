// Stand-in for androidx.compose.ui.focus.FocusManager under its obfuscated name.
package i1;

public interface i_2 {
}
