// Stand-in for androidx.compose.ui.geometry.Offset (packed floats) under an invented name.
package geometry;

public final class OffsetValue {
    private OffsetValue() {}

    public static long scale(long packed, float factor) {
        return pack(Float.intBitsToFloat((int) (packed >> 32)) * factor, Float.intBitsToFloat((int) packed) * factor);
    }

    /**
     * Unlike Offset.copy(x, y), takes one value; mask bit 0 keeps x.
     */
    public static long copy(long packed, float value, int mask) {
        float x = Float.intBitsToFloat((int) (packed >> 32));
        float y = Float.intBitsToFloat((int) packed);
        return (mask & 1) != 0 ? pack(x, value) : pack(value, y);
    }

    private static long pack(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | 0xffffffffL & Float.floatToRawIntBits(y);
    }
}
