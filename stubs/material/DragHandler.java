// Stand-in for androidx.compose.foundation.gestures.DraggableState under an invented name.
package material;

public class DragHandler {
    public DragTarget target;
}
