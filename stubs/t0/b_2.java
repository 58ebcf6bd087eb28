// Stand-in for androidx.compose.runtime.collection.MutableVector under its obfuscated name: d content, f size, j remove.
package t0;

public final class b_2 {
    public Object[] d = new Object[16];
    public int f;

    /** add */
    public boolean b(Object element) {
        if (f == d.length) d = java.util.Arrays.copyOf(d, f * 2);
        d[f++] = element;
        return true;
    }

    /** remove: false when absent */
    public boolean j(Object element) {
        for (int i = 0; i < f; i++) {
            if (java.util.Objects.equals(d[i], element)) {
                System.arraycopy(d, i + 1, d, i, f - i - 1);
                d[--f] = null;
                return true;
            }
        }
        return false;
    }
}
