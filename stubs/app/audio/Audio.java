// Stand-in for kotlin.math.MathKt (roundToInt) under an invented name.
package app.audio;

public final class Audio {
    private Audio() {}

    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
