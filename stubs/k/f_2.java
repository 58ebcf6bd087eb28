// Stand-in for androidx.collection.ArraySet under its obfuscated name: its array e and size f.
package k;

public class f_2 {
    public Object[] e = new Object[0];
    public int f;

    public final Object a(int index) {
        Object old = e[index];
        System.arraycopy(e, index + 1, e, index, f - index - 1);
        e[--f] = null;
        return old;
    }
}
