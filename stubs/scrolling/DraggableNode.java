// Stand-in for androidx.compose.foundation.gestures.DraggableNode under an invented name.
package scrolling;

public class DraggableNode {
    public boolean reverseDirection;
    public Axis orientation;
}
