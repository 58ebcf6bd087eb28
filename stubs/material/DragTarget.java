// Stand-in for androidx.compose.foundation.gestures.DragScope under an invented name.
package material;

public interface DragTarget {
    void dispatch(float amount);
}
