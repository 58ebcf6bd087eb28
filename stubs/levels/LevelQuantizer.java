// Stand-in for kotlin.math.MathKt (roundToInt) under an invented name.
package levels;

public final class LevelQuantizer {
    private LevelQuantizer() {}

    public static int quantize(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
