package app.result;

import contracts.Contract;

import registry.RegistryKey;

/**
 * Links a registry key to the contract it was registered with.
 */
public final class RegistryEntry {
    public final RegistryKey key;
    public final Contract options;

    public RegistryEntry(RegistryKey key, Contract options) {
        this.key = key;
        this.options = options;
    }
}
