// Stand-in for androidx.compose.foundation.gestures.ScrollConfig under an invented name.
package scrolling;

public class ScrollConfig {
}
