// Stand-in for kotlin.ranges.IntProgression under an invented name.
package app.ranges;

public class IntProgression {
    public final int first;
    public final int last;

    public IntProgression(int first, int last) {
        this.first = first;
        this.last = last;
    }
}
