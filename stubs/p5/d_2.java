// Stand-in for kotlin.ranges.IntRange under its obfuscated name; g is its companion.
package p5;

public final class d_2 extends b_2 {
    public static final Object g = kotlin.ranges.IntRange.Companion;

    /**
     * Any step is accepted here, while a real IntRange always steps by one.
     */
    public d_2(int first, int last, int step) {
        super(first, last, step);
    }
}
