// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope under an invented name (draws nothing).
package drawing;

public interface PaintScope {
    float toPx(float dp);

    static void drawCircle(PaintScope scope, long color, float radius, long center, Object style, int mask) {
    }

    static void drawPath(PaintScope scope, graphics.PathShape path, graphics.BrushPaint brush, float alpha, Object style, int mask) {
    }
}
