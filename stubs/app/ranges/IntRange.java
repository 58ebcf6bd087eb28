// Stand-in for kotlin.ranges.IntRange under an invented name.
package app.ranges;

public final class IntRange extends IntProgression {
    public IntRange(int first, int last) {
        super(first, last);
    }
}
