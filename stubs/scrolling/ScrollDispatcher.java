// Stand-in for androidx.compose.foundation.gestures.ScrollingLogic under an invented name.
package scrolling;

public interface ScrollDispatcher {
    void scrollBy(int source, long offset);
}
