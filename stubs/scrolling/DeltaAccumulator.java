// Stand-in for a scroll delta accumulator under an invented name.
package scrolling;

public class DeltaAccumulator {
    public float pending;
}
