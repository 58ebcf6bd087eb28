// Stand-in for androidx.compose.ui.graphics.Color under an invented name.
package graphics;

public final class ColorBox {
    public final long value;

    public ColorBox(long value) {
        this.value = value;
    }
}
