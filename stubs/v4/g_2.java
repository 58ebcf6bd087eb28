// Stand-in for kotlin.Pair under its obfuscated name: d is first, e is second (one class with app.lang.LabeledVector).
package v4;

public final class g_2 extends app.lang.LabeledVector {
    public final Object d;
    public final Object e;

    public g_2(Object first, Object second) {
        super(first, second);
        d = first;
        e = second;
    }
}
