// Stand-in for ComposeUiNode.Companion under its obfuscated name: b Constructor, c SetModifier, d
// SetResolvedCompositionLocals, e SetMeasurePolicy, f SetCompositeKeyHash.
package c2;

public final class i_2 {
    public static final c0_2 b = new c0_2();
    public static final h_2 c = new h_2("modifier");
    public static final h_2 d = new h_2("locals");
    public static final h_2 e = new h_2("measurePolicy");
    public static final h_2 f = new h_2("compositeKeyHash");

    private i_2() {}
}
