// Stand-in for androidx.compose.ui.unit.IntRect under its obfuscated name: a left, b top, c right, d bottom.
package z2;

public final class k_2 {
    public final int a, b, c, d;

    public k_2(int left, int top, int right, int bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    /** height */
    public int b() {
        return d - b;
    }

    /** width */
    public int c() {
        return c - a;
    }
}
