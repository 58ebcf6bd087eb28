// Stand-in for androidx.compose.ui.Alignment under its obfuscated name.
package d1;

public final class j_2 {
    public final float horizontalBias;
    public final float verticalBias;

    j_2(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }
}
