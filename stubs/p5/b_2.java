// Stand-in for kotlin.ranges.IntProgression under its obfuscated name: d is first, e last, f the step.
package p5;

import java.util.Iterator;
import kotlin.ranges.IntProgression;

public class b_2 implements Iterable<Integer> {
    public final int d;
    public final int e;
    public final int f;

    public b_2(int first, int last, int step) {
        IntProgression progression = IntProgression.Companion.fromClosedRange(first, last, step);
        this.d = progression.getFirst();
        this.e = progression.getLast();
        this.f = step;
    }

    @Override
    public Iterator<Integer> iterator() {
        return IntProgression.Companion.fromClosedRange(d, e, f).iterator();
    }
}
