/*
 * A Contract subclass that holds an ActivityResultRegistry, a key string and an inner Contract
 * together, and passes 0 to its superclass constructor.
 */
package app.result;

import androidx.activity.result.ActivityResultRegistry;

import contracts.Contract;

public final class RegistryContract extends Contract {
    public final ActivityResultRegistry callback;
    public final String key;
    public final Contract contract;

    public RegistryContract(ActivityResultRegistry registry, String str, Contract contract) {
        super(0);
        this.callback = registry;
        this.key = str;
        this.contract = contract;
    }
}
