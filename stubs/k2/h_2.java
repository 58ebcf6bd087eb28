// Stand-in for androidx.compose.ui.semantics.Role under its obfuscated name.
package k2;

public class h_2 {
    public final int a;

    public h_2(int value) {
        this.a = value;
    }
}
