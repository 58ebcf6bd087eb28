// Stand-in for ComposeUiNode.Companion under an invented name: the setters and the constructor are c2.i_2's.
package app.node;

public final class ComposeUiNodeCompanion {
    ComposeUiNodeCompanion() {}

    public static final c2.c0_2 constructor = new c2.c0_2();
    public static final c2.h_2 setMeasurePolicy = c2.i_2.e;
    public static final c2.h_2 setLocalMap = c2.i_2.d;
    public static final c2.h_2 setModifier = c2.i_2.c;
    public static final KeyHashSetter setCompositeKeyHash = new KeyHashSetter();
}
