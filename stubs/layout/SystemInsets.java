// Stand-in for androidx.compose.foundation.layout.AndroidWindowInsets under an invented name: getInsets is the last
// insets the window reported (none here).
package layout;

public final class SystemInsets {
    public androidx.core.graphics.Insets insets = androidx.core.graphics.Insets.NONE;

    public androidx.core.graphics.Insets getInsets() {
        return insets;
    }
}
