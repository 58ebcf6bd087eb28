// Stand-in for androidx.compose.ui.graphics.vector.ImageVector under its obfuscated name (nothing is drawn: it keeps its name).
package q1;

public final class f_2 implements app.graphics.ImageVector {
    public final String a;
    public final d_2 root;

    f_2(String name, d_2 root) {
        this.a = name;
        this.root = root;
    }

    @Override
    public String toString() {
        return a;
    }
}
