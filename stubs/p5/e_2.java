// Stand-in for kotlin.ranges.RangesKt (coerceIn) merged with SetsKt's builder finish, under its
// obfuscated name.
package p5;

import kotlin.ranges.RangesKt;

public final class e_2 {
    private e_2() {}

    /** coerceIn */
    public static float l(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /** coerceIn */
    public static long n(long value, long minimum, long maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /** SetsKt.build: finishes a set builder */
    public static java.util.LinkedHashSet<Object> h(java.util.LinkedHashSet<Object> builder) {
        // The builder comes back as is and still mutable, where Kotlin's build returns a read-only
        // set.
        return builder;
    }

    /** coerceIn */
    public static int m(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /** Offset.round(): the packed float offset to a packed int offset */
    public static long v(long offset) {
        int x = Math.round(Float.intBitsToFloat((int) (offset >> 32)));
        int y = Math.round(Float.intBitsToFloat((int) offset));
        return (long) x << 32 | y & 0xffffffffL;
    }
}
