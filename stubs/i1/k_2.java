// Stand-in for androidx.compose.ui.focus.FocusOwnerImpl under its obfuscated name: the stand-in UI holds no focus.
package i1;

public final class k_2 implements i_2 {
    /** clearFocus(focusDirection, force, refreshFocusEvents): no control holds the focus, so nothing is cleared. */
    public boolean b(int focusDirection, boolean force, boolean refreshFocusEvents) {
        return true;
    }
}
