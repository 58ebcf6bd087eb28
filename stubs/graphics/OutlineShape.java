// Stand-in for androidx.compose.ui.graphics.Shape under an invented name.
package graphics;

public interface OutlineShape {
    ShapeOutline createOutline(long size, Object layoutDirection, Object density);
}
