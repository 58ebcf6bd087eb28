// Stand-in for androidx.compose.ui.geometry.Size (packed floats) under an invented name.
package geometry;

public final class SizeValue {
    public final long packed;

    public SizeValue(long packed) {
        this.packed = packed;
    }
}
