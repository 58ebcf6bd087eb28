// Stand-in for androidx.compose.ui.geometry.Offset (boxed) under its obfuscated name: a the packed x and y floats.
package j1;

public final class b_2 {
    public final long a;

    public b_2(long packed) {
        this.a = packed;
    }
}
