// Stand-in for androidx.compose.foundation.BorderStroke under its obfuscated name: its width and colour.
package p;

public final class o_2 {
    public final float width;
    public final long color;

    public o_2(float width, long color) {
        this.width = width;
        this.color = color;
    }
}
