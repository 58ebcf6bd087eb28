// Stand-in for androidx.compose.foundation.gestures.ScrollableNode under an invented name.
package scrolling;

public class ScrollableNode {
    public Axis orientation;
}
