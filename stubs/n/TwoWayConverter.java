// Stand-in for androidx.compose.animation.core.TwoWayConverter under an invented name: a convertToVector, b convertFromVector.
package n;

public final class TwoWayConverter {
    public final j5.c_2 a;
    public final j5.c_2 b;

    public TwoWayConverter(j5.c_2 toVector, j5.c_2 fromVector) {
        this.a = toVector;
        this.b = fromVector;
    }
}
