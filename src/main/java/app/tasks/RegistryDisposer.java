/*
 * Holds a SaveableHolder, a key and an entry. When a() is called, it copies that entry's current
 * state into the holder's savedValues under the key, or removes the key when the state is empty.
 * The write is skipped when the holder's cache returns a different object for the key.
 */
package app.tasks;

import app.tasks.r_2;

import java.util.Map;

import collections.k0_2;

import r0.f0_2;

public final class RegistryDisposer implements f0_2 {
    public final SaveableHolder holder;
    public final Object key;
    public final r_2 entry;

    public RegistryDisposer(SaveableHolder holder, Object key, r_2 entry) {
        this.holder = holder;
        this.key = key;
        this.entry = entry;
    }

    @Override
    public final void a() {
        SaveableHolder holder = this.holder;
        k0_2 cache = holder.cache;
        Object key = this.key;
        Object current = cache.k(key);
        r_2 entry = this.entry;
        // Only the entry still registered for this key writes its state back.
        if (current == entry) {
            Map savedValues = holder.savedValues;
            Map saved = entry.d();
            if (saved.isEmpty()) {
                savedValues.remove(key);
                return;
            }
            savedValues.put(key, saved);
        }
    }
}
