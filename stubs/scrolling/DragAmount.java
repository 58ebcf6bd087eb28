// Stand-in for androidx.compose.ui.geometry.Offset (a drag) under an invented name.
package scrolling;

public final class DragAmount {
    public final long packed;

    public DragAmount(long packed) {
        this.packed = packed;
    }
}
