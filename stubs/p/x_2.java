// Stand-in for androidx.compose.foundation.FocusedBoundsObserverNode under its obfuscated name: F0 is onFocusedBoundsChanged.
package p;

public interface x_2 {
    void F0(c2.i1_2 coordinates);
}
