// Stand-in for androidx.compose.ui.graphics.drawscope.ContentDrawScope under an invented name.
package node;

public interface NodeDrawScope extends drawing.PaintScope {
    void drawContent();
}
