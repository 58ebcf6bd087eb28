// Stand-in for androidx.compose.foundation.BorderStrokeKt under an invented name: border builds a BorderStroke.
package app.calibration;

public final class CalibrationBorders {
    private CalibrationBorders() {}

    /** BorderStroke(width.dp, color) */
    public static p.o_2 border(long color, float width) {
        return new p.o_2(width, color);
    }
}
