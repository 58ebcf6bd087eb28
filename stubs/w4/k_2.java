// Stand-in for kotlin.collections.ArrayDeque under its obfuscated name: d is the head, e the
// element array, f the size (callers read these fields).
package w4;

import java.util.AbstractList;
import java.util.NoSuchElementException;

public class k_2 extends AbstractList<Object> {
    public int d;
    public Object[] e;
    public int f;

    public k_2(int capacity) {
        // A capacity of zero or below gives one slot here, while Kotlin's ArrayDeque keeps an
        // empty array for zero and throws on a negative capacity.
        e = new Object[Math.max(capacity, 1)];
    }

    public k_2() {
        this(10);
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= f) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + f);
        }
        return e[(d + index) % e.length];
    }

    @Override
    public int size() {
        return f;
    }

    @Override
    public void add(int index, Object element) {
        if (index < 0 || index > f) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + f);
        }
        if (f == e.length) {
            // Full storage doubles here and is laid out again from head zero; Kotlin's ArrayDeque
            // grows by half again.
            Object[] grown = new Object[e.length * 2];
            for (int i = 0; i < f; i++) {
                grown[i] = e[(d + i) % e.length];
            }
            e = grown;
            d = 0;
        }
        for (int i = f; i > index; i--) {
            e[(d + i) % e.length] = e[(d + i - 1) % e.length];
        }
        e[(d + index) % e.length] = element;
        f++;
        modCount++;
    }

    @Override
    public Object remove(int index) {
        Object removed = get(index);
        for (int i = index; i < f - 1; i++) {
            e[(d + i) % e.length] = e[(d + i + 1) % e.length];
        }
        e[(d + f - 1) % e.length] = null;
        f--;
        modCount++;
        return removed;
    }

    public void addLast(Object element) {
        add(f, element);
    }

    public Object removeFirst() {
        if (f == 0) {
            throw new NoSuchElementException("ArrayDeque is empty.");
        }
        Object first = e[d];
        e[d] = null;
        d = (d + 1) % e.length;
        f--;
        modCount++;
        return first;
    }
}
