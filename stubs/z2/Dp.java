// Stand-in for androidx.compose.ui.unit.Dp under an invented name.
package z2;

public final class Dp {
    public final float value;

    public Dp(float value) {
        this.value = value;
    }

    /** Dp.equals-impl0: the same value (NaN equals NaN). */
    public static boolean sameValue(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
