// Stand-in for ComposeUiNode's companion instance holder under its obfuscated name.
package c2;

public final class j_2 {
    public static final j_2 a = new j_2();

    private j_2() {}
}
