// Stand-in for androidx.compose.ui.graphics.vector.VectorPath under its obfuscated name (holds its path and paints).
package q1;

import java.util.List;

public final class l0_2 {
    public final String name;
    public final List<?> pathData;
    public final k1.j0_2 fill;
    public final k1.j0_2 stroke;

    public l0_2(String name, List<?> pathData, int fillType, k1.j0_2 fill, float fillAlpha, k1.j0_2 stroke, float strokeAlpha,
            float strokeWidth, int cap, int join, float miter, float trimStart, float trimEnd, float trimOffset) {
        // Fill type, alphas, stroke width, cap, join, miter and trims are dropped here, where
        // Compose keeps them for drawing.
        this.name = name;
        this.pathData = pathData;
        this.fill = fill;
        this.stroke = stroke;
    }
}
