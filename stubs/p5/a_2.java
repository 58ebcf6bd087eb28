// Stand-in for kotlin.ranges.ClosedFloatingPointRange (a float range) under its obfuscated name.
package p5;

public final class a_2 {
    public final float a;
    public final float b;

    public a_2(float start, float endInclusive) {
        this.a = start;
        this.b = endInclusive;
    }
}
