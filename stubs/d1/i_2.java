// Stand-in for androidx.compose.ui.Alignment.Vertical under its obfuscated name.
package d1;

public final class i_2 {
    public final float bias;

    i_2(float bias) {
        this.bias = bias;
    }
}
