// Stand-in for kotlin.Pair under an invented name (the app.lang stand-in carries it).
package app.core;

public final class Pair extends app.lang.LabeledVector {
    public Pair(Object first, Object second) {
        super(first, second);
    }
}
