// Stand-in for androidx.compose.ui.graphics.drawscope.Fill under an invented name.
package drawing;

public final class FillStyle {
    public static final FillStyle INSTANCE = new FillStyle();

    private FillStyle() {}
}
