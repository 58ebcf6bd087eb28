// Stand-in for androidx.compose.ui.unit.Dp under an invented name.
package unit;

public final class DpValue {
    public final float value;

    public DpValue(float value) {
        this.value = value;
    }
}
