/*
 * Pushes a new saver, registry, key, value and inputs into a d_2 holder when run. Only a change of
 * registry by identity, or of key by k5.l_2.b, sets changed; then any existing entry is dropped
 * with B(), cleared, and owner.b() runs again.
 */
package a1;

import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.saveable.Saver;

public final class b_2 implements j5.a_2 {

    public final d_2 d;
    public final Saver e;
    public final SaveableStateRegistry f;
    public final String g;
    public final Object h;
    public final Object[] i;

    public b_2(d_2 owner, Saver kind, SaveableStateRegistry registry, String label, Object state, Object[] args) {
        this.d = owner;
        this.e = kind;
        this.f = registry;
        this.g = label;
        this.h = state;
        this.i = args;
    }

    @Override
    public final Object a() {
        d_2 owner = d;

        boolean changed = false;

        if (owner.e != f) {
            owner.e = f;
            changed = true;
        }

        if (!k5.l_2.b(owner.f, g)) {
            owner.f = g;
            changed = true;
        }

        // Always overwritten, even when nothing else changed.
        owner.d = e;

        owner.g = h;

        owner.h = i;

        // Re-register under the new registry or key
        o_2 entry = owner.i;
        if (entry != null && changed) {
            entry.B();
            owner.i = null;
            owner.b();
        }

        return v4.n_2.a;
    }
}
