// Stand-in for androidx.collection.SimpleArrayMap under its obfuscated name; f mirrors its size.
package k;

import androidx.collection.SimpleArrayMap;

public class e_2 extends SimpleArrayMap {
    public int f;

    @Override
    public Object put(Object key, Object value) {
        Object old = super.put(key, value);
        f = size();
        return old;
    }

    @Override
    public Object removeAt(int index) {
        Object old = super.removeAt(index);
        f = size();
        return old;
    }

    @Override
    public void clear() {
        super.clear();
        f = 0;
    }

    public final Object g(int index) {
        return keyAt(index);
    }

    public final Object k(int index) {
        return valueAt(index);
    }

    public final Object i(int index) {
        return removeAt(index);
    }
}
