// Stand-in for androidx.compose.ui.layout.MeasureScope under an invented name: toPx(dp) in whole pixels, layout(width, height, alignmentLines, placementBlock).
package a2;

public interface MeasureScope {
    /**
     * Like roundToPx; Compose's toPx returns a Float.
     */
    int toPx(float dp);

    Object layout(int width, int height, java.util.Map<?, ?> alignmentLines, j5.c_2 placementBlock);
}
