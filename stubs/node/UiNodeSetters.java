// Stand-in for ComposeUiNode.Companion's constructor and setters under an invented name: the same as c2.i_2's.
package node;

public final class UiNodeSetters {
    private UiNodeSetters() {}

    public static final c2.c0_2 create = new c2.c0_2();
    public static final c2.h_2 setMeasurePolicy = c2.i_2.e;
    public static final c2.h_2 setLocalMap = c2.i_2.d;
    public static final c2.h_2 setModifier = c2.i_2.c;
    public static final KeyHashSetter setCompositeKeyHash = new KeyHashSetter();
}
