// Stand-in for androidx.compose.foundation.gestures.ScrollableDefaults under an invented name.
package scrolling;

public final class ScrollDefaults {
    public static final ScrollConfig config = new ScrollConfig();

    private ScrollDefaults() {}
}
