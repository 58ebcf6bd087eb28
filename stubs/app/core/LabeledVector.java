// Stand-in for kotlin.Pair under an invented name (the app.lang stand-in carries it).
package app.core;

public final class LabeledVector extends app.lang.LabeledVector {
    public LabeledVector(Object label, Object payload) {
        super(label, payload);
    }
}
