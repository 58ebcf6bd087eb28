// Stand-in for ComposeUiNode.SetCompositeKeyHash under an invented name (a c2.h_2 setter).
package app.node;

public final class KeyHashSetter extends c2.h_2 {
    KeyHashSetter() {
        super("compositeKeyHash");
    }
}
