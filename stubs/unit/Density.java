// Stand-in for androidx.compose.ui.unit.Density under an invented name: pixels per dp.
package unit;

public final class Density {
    public final float density;

    public Density(float density) {
        this.density = density;
    }

    /** roundToPx(dp) */
    public int roundToPx(float dp) {
        return Math.round(dp * density);
    }
}
