// Stand-in for kotlin.Pair under an invented name: label is first, payload second.
package app.lang;

/**
 * Unlike kotlin.Pair, this class has no value-based equals, hashCode or toString.
 */
public class LabeledVector {
    public final Object label;
    public final Object payload;

    public LabeledVector(Object label, Object payload) {
        this.label = label;
        this.payload = payload;
    }
}
