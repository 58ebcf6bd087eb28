// Stand-in for androidx.compose.ui.graphics.drawscope.Stroke under an invented name.
package drawing;

public class StrokeStyle {
    public final float width;

    public StrokeStyle(float width, float miter, int cap, int join, int mask) {
        // Only width is kept; miter, cap and join are dropped, unlike Compose's Stroke, which
        // holds all of them.
        this.width = width;
    }
}
