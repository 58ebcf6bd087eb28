// Stand-in for androidx.compose.ui.graphics.Outline under an invented name (draws nothing).
package graphics;

public class ShapeOutline {
    public static void draw(drawing.PaintScope scope, ShapeOutline outline, Object color) {
    }
}
