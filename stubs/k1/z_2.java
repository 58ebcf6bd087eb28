// Stand-in for androidx.compose.ui.graphics.Matrix under its obfuscated name: a its 4x4 values.
package k1;

public final class z_2 {
    public final float[] a;

    public z_2(float[] values) {
        this.a = values;
    }
}
