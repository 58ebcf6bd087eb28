/*
 * Keeps a map of saved state per key and, through a, gives each key's content its own child
 * registry, built from whatever map was saved for that key. The entry is created once per key,
 * stored in the composer, provided to the content along with an i_2 effect block, and rerun later
 * through a kind 0 RecomposeBlock. RegistryDisposer and the kind 0 LambdaBlocks block write entry
 * state back into savedValues, and b drops a key's saved state only when the cache holds nothing
 * for it.
 */
package app.tasks;

import app.tasks.e_2;
import app.tasks.f_2;
import app.tasks.h_2;
import app.tasks.i_2;
import app.tasks.n_2;
import app.tasks.p_2;
import app.tasks.q_2;
import app.tasks.r_2;
import app.tasks.t_2;

import java.util.Map;

import collections.k0_2;
import collections.r0_2;

import r0.m2_2;
import r0.o1_2;
import r0.p1_2;
import r0.s0_2;

public final class SaveableHolder implements e_2 {
    public static final t_2 SAVER;
    public n_2 registry;
    public final Map savedValues;
    public final k0_2 cache;
    public final f_2 keyValidator;

    static {
        LambdaBlocks save = new LambdaBlocks(0, (byte) 0);
        h_2 restore = new h_2(0);
        SAVER = new t_2(0, save, restore);
    }

    public SaveableHolder(Map savedValues) {
        this.savedValues = savedValues;
        long[] emptyMetadata = r0_2.a;
        cache = new k0_2();
        keyValidator = new f_2(0, this);
    }

    @Override
    public final void a(Object key, z0.c_2 content, r0.r_2 composer, int changed) {
        composer.W(533563200);
        int dirty;
        if ((changed & 6) == 0) {
            // Bits 1-2 of dirty describe key, bits 4-5 content and bits 7-8 this. Each is filled
            // in only when the caller left that field zero, using 4, 32 or 256 when h reports a
            // change and 2, 16 or 128 otherwise.
            dirty = (composer.h(key) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(content) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(this) ? 256 : 128;
        }
        // The mask 0x93 keeps bits 0, 1, 4 and 7, so the second argument is false only when all
        // three checks gave their no-change value and bit 0 is clear. Example: changed 0 with
        // nothing changed gives dirty 146 and false, while a changed key gives 148, masked to 144,
        // and true.
        if (composer.N(dirty & 1, (dirty & 0x93) != 146)) {
            composer.X(key);
            Object remembered = composer.K();
            s0_2 empty = r0.n_2.a;
            if (remembered == empty) {
                f_2 validator = this.keyValidator;
                // The key is checked only when its entry is first created, and a rejected key
                // throws before anything is stored in the composer.
                if (!(Boolean) validator.k(key)) {
                    String message = ("Type of the key " + key
                            + " is not supported. On Android you can only use types which can be stored inside the Bundle.")
                            .toString();
                    throw new IllegalArgumentException(message);
                }
                // restored is null when nothing has been saved for this key yet.
                Map restored = (Map) savedValues.get(key);
                m2_2 registryLocal = q_2.a;
                p_2 childRegistry = new p_2(restored, validator);
                r_2 created = new r_2(childRegistry);
                composer.f0(created);
                remembered = created;
            }
            o1_2[] provided = new o1_2[2];
            r_2 entry = (r_2) remembered;
            provided[0] = q_2.a.a(entry);
            provided[1] = l4.a_2.a.a(entry);
            // dirty & 0x70 keeps only the content bits for this call, with 8 added.
            r0.b_2.b(provided, content, composer, dirty & 0x70 | 8);
            boolean invalid = composer.h(this) | composer.h(key) | composer.h(entry);
            Object effect = composer.K();
            // The effect block is rebuilt whenever the holder, the key or the entry reports a
            // change, and is reused otherwise.
            if (invalid || effect == empty) {
                effect = new i_2(this, key, entry, 0);
                composer.f0(effect);
            }
            j5.c_2 effectBlock = (j5.c_2) effect;
            r0.b_2.c(v4.n_2.a, effectBlock, composer);
            if (composer.y && composer.G.i == composer.z) {
                composer.z = -1;
                composer.y = false;
            }
            composer.p(false);
        } else {
            composer.Q();
        }
        p1_2 scope = composer.r();
        if (scope != null) {
            // The scope gets a kind 0 RecomposeBlock that calls a again with the same key, the
            // same content and the original changed value.
            scope.d = new RecomposeBlock(this, key, content, changed, 0);
        }
    }

    @Override
    public final void b(Object key) {
        // Saved state is kept while the cache still returns something for the key, so it is
        // discarded only once no entry is registered there.
        if (cache.k(key) == null) {
            savedValues.remove(key);
        }
    }
}
