// Stand-in for androidx.compose.ui.graphics.drawscope.CanvasDrawScope under an invented name: d is its size.
package c2;

public interface CanvasScope {
    long d();
}
