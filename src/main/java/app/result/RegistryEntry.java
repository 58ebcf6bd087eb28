/*
 * An immutable pair of an ActivityResultCallback, stored in key, and a Contract, stored in
 * options.
 */
package app.result;

import contracts.Contract;

import androidx.activity.result.ActivityResultCallback;

public final class RegistryEntry {
    public final ActivityResultCallback key;
    public final Contract options;

    public RegistryEntry(ActivityResultCallback key, Contract options) {
        this.key = key;
        this.options = options;
    }
}
