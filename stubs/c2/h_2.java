// Stand-in for a ComposeUiNode setter (Function2 of node and value) under its obfuscated name: nodes hold nothing here.
package c2;

public class h_2 {
    public final String name;

    protected h_2(String name) {
        this.name = name;
    }
}
