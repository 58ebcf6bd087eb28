/*
 * Supplies a value on demand through Action.run, and kind picks which one. Kinds 0 to 7 cast
 * target to MainActivity: even kinds return its view-model store and odd kinds its default
 * view-model creation extras. Any other kind casts target to an EntryList and returns its entries
 * grouped by key inside a MapWrapper. A target of the wrong type for its kind fails with a
 * ClassCastException.
 */
package app.screens;

import java.util.ArrayList;

import app.collection.ArrayMap;
import app.collection.EmptyArrays;
import app.collection.ObjectList;

import app.functions.Action;

import app.multimap.MapWrapper;

import app.state.Entry;
import app.state.EntryList;
import app.state.HashedKey;

import org.dallenex.app.MainActivity;

/**
 * Kind and target are fixed at construction, so each instance always produces the same kind of
 * value.
 */
public final class ActivityValueProvider implements Action {
    public final int kind;
    public final Object target;

    public ActivityValueProvider(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // app.functions.Action
    public final Object run() {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                return ((MainActivity) target).getViewModelStore();
            case 1:
                return ((MainActivity) target).getDefaultViewModelCreationExtras();
            case 2:
                return ((MainActivity) target).getViewModelStore();
            case 3:
                return ((MainActivity) target).getDefaultViewModelCreationExtras();
            case 4:
                return ((MainActivity) target).getViewModelStore();
            case 5:
                return ((MainActivity) target).getDefaultViewModelCreationExtras();
            case 6:
                return ((MainActivity) target).getViewModelStore();
            case 7:
                return ((MainActivity) target).getDefaultViewModelCreationExtras();
            default:
                // Groups the entries by key; entries sharing a key are collected into one list.
                ArrayList entries = ((EntryList) target).entries;
                int size = entries.size();
                ArrayMap map = new ArrayMap(size);
                int count = entries.size();
                for (int index = 0; index < count; index++) {
                    Entry entry = (Entry) entries.get(index);
                    Object value = entry;
                    Object tag = entry.tag;
                    int key = entry.key;
                    Object mapKey;
                    // Entries with a tag are keyed by a HashedKey of the int key and the tag, so
                    // equal int keys with different tags form separate groups; untagged entries
                    // use the boxed int key alone.
                    if (tag != null) {
                        mapKey = new HashedKey(key, entry.tag);
                    } else {
                        mapKey = key;
                    }
                    // A negative slot means the key is absent; its bitwise complement is where the
                    // key and value are written below.
                    int slot = map.findIndex(mapKey);
                    boolean absent = slot < 0;
                    Object existing;
                    if (absent) {
                        existing = null;
                    } else {
                        existing = map.values[slot];
                    }
                    // Example: the first entry with key 5 is stored on its own, the second
                    // replaces it with a two-element ObjectList holding both, and the third is
                    // appended to that same list.
                    if (existing != null) {
                        if (existing instanceof ObjectList) {
                            ObjectList list = (ObjectList) existing;
                            list.add(value);
                            value = list;
                        } else {
                            Object[] emptyArray = EmptyArrays.EMPTY;
                            ObjectList list = new ObjectList(2);
                            list.add(existing);
                            list.add(value);
                            value = list;
                        }
                    }
                    if (absent) {
                        // The key and value are written straight into the map's arrays at ~slot
                        // rather than through an insert call.
                        int insertAt = ~slot;
                        map.keys[insertAt] = mapKey;
                        map.values[insertAt] = value;
                    } else {
                        map.values[slot] = value;
                    }
                }
                return new MapWrapper(map);
        }
    }
}
