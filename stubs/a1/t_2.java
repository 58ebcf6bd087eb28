// Stand-in for an R8 group of Compose foundation's small holders under its obfuscated name: kind 0 a Saver (e save, f restore),
// kind 1 an entry of a text field's undo history (e the older entry, f its TextFieldValue).
package a1;

public final class t_2 {
    public final int d;
    public Object e;
    public Object f;

    public t_2(int kind, Object e, Object f) {
        this.d = kind;
        this.e = e;
        this.f = f;
    }
}
