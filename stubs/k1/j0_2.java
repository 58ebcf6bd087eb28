// Stand-in for androidx.compose.ui.graphics.SolidColor under its obfuscated name.
package k1;

public final class j0_2 {
    public final long a;

    public j0_2(long color) {
        this.a = color;
    }
}
