// Stand-in for androidx.compose.foundation.layout.OffsetNode under an invented name.
package insets;

public class OffsetModifierNode {
    public boolean rtlAware;
    public float x;
    public float y;
}
