// Stand-in for androidx.compose.foundation.layout.FixedIntInsets (a bottom inset in px) under an invented name.
package layout;

public final class FixedInsets {
    public final int bottom;

    public FixedInsets(int bottom) {
        this.bottom = bottom;
    }
}
