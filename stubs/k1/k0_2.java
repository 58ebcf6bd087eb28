// Stand-in for androidx.compose.ui.graphics.TransformOrigin under its obfuscated name (packed pivot x, y).
package k1;

public final class k0_2 {
    public final long a;

    public k0_2(long packed) {
        this.a = packed;
    }
}
