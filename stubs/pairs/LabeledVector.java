// Stand-in for kotlin.Pair under an invented name: label is first, value second.
package pairs;

public final class LabeledVector {
    public final Object label;
    public final Object value;

    public LabeledVector(Object label, Object value) {
        this.label = label;
        this.value = value;
    }
}
