// Stand-in for ComposeUiNode.SetCompositeKeyHash under an invented name: one with c2.h_2.
package node;

public class KeyHashSetter extends c2.h_2 {
    public KeyHashSetter() {
        super("compositeKeyHash");
    }
}
