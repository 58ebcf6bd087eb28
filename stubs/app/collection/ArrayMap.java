// Stand-in for androidx.collection.MutableScatterMap under an invented name: open addressing over keys/values; findIndex is findInsertIndex.
package app.collection;

public final class ArrayMap {
    public Object[] keys;
    public Object[] values;
    private int size;

    public ArrayMap(int capacity) {
        int slots = 8;
        while (slots < capacity * 2) slots <<= 1;
        keys = new Object[slots];
        values = new Object[slots];
    }

    /** The key's slot if it is present; else a slot reserved for it, inverted (~slot). */
    public int findIndex(Object key) {
        if ((size + 1) * 2 > keys.length) grow();
        int mask = keys.length - 1;
        for (int slot = (key == null ? 0 : key.hashCode() * 0x9E3779B9) & mask; ; slot = (slot + 1) & mask) {
            if (keys[slot] == null) {
                size++;
                return ~slot;
            }
            if (keys[slot].equals(key)) return slot;
        }
    }

    private void grow() {
        Object[] oldKeys = keys;
        Object[] oldValues = values;
        keys = new Object[oldKeys.length * 2];
        values = new Object[oldKeys.length * 2];
        size = 0;
        for (int i = 0; i < oldKeys.length; i++) {
            if (oldKeys[i] != null) {
                int slot = ~findIndex(oldKeys[i]);
                keys[slot] = oldKeys[i];
                values[slot] = oldValues[i];
            }
        }
    }
}
