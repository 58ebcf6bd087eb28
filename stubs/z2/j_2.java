// Stand-in for androidx.compose.ui.unit.IntOffset under its obfuscated name (x in the high 32 bits, y in the low).
package z2;

public final class j_2 {
    /** plus */
    public static long c(long a, long b) {
        return (long) ((int) (a >> 32) + (int) (b >> 32)) << 32 | ((int) a + (int) b) & 0xffffffffL;
    }

    /** the packed offset (boxed form) */
    public final long a;

    public j_2(long packed) {
        this.a = packed;
    }
}
