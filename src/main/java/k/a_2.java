/*
 * Iterates by index over a source chosen by g. Kind 0 returns e_2.g(index), kind 1 returns
 * e_2.k(index), and kind 2 reads f_2's array e. Cursor e starts at 0 and runs up to the end bound
 * d, taken from the source's f field. Field f records whether next has run since the last remove.
 */
package k;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class a_2 implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
	public int d;
	public boolean f;
	public int g;
	public Object h;
	public int e;

	public a_2(e_2 source, int kind) {
		this(source.f);
		this.g = kind;
		this.h = source;
	}

	public final boolean hasNext() {
		boolean hasMore = this.e < this.d;
		return hasMore;
	}

	public final Object next() {
		if (!this.hasNext()) {
			throw new NoSuchElementException();
		}
		int index = this.e;

        Object object =
                switch (this.g) {
                    case 0 -> ((e_2)this.h).g(index);
                    case 1 -> ((e_2)this.h).k(index);
                    default -> ((f_2)this.h).e[index];
                };

		this.e = index + 1;
		this.f = true;
		return object;
	}

	public final void remove() {
		if (!this.f) {
			throw new IllegalStateException("Call next() before removing an element.");
		}
		// Stepping e back targets the element just returned, and lowering d keeps the bound
		// matched to a source one element shorter. Clearing f makes a second remove without next
		// throw.
		int index = --this.e;

        switch (this.g) {
            case 0 -> ((e_2)this.h).i(index);
            case 1 -> ((e_2)this.h).i(index);
            default -> ((f_2)this.h).a(index);
        }
		this.d--;
		this.f = false;
	}

	public a_2(f_2 source) {
		this(source.f);
		this.g = 2;
		this.h = source;
	}

	public a_2(int d) {
		super();
		this.d = d;
	}
}
