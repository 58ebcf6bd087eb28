// Stand-in for androidx.compose.ui.unit.IntSize (boxed) under its obfuscated name: a the packed width and height.
package z2;

public final class l_2 {
    public final long a;

    public l_2(long packed) {
        this.a = packed;
    }

    /** equals of two packed sizes */
    public static boolean a(long first, long second) {
        return first == second;
    }
}
