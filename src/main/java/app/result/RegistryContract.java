package app.result;

import activity.ResultRegistry;

import contracts.Contract;

/**
 * Binds a contract to the registry and key it launches under.
 */
public final class RegistryContract extends Contract {
    public final ResultRegistry callback;
    public final String key;
    public final Contract contract;

    public RegistryContract(ResultRegistry registry, String str, Contract contract) {
        super(0);
        this.callback = registry;
        this.key = str;
        this.contract = contract;
    }
}
