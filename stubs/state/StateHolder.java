// Stand-in for Compose's state holder under an invented name: keeps its policy and source.
package state;

import source.StateSource;

public final class StateHolder {
    public final HolderDefaults policy;
    public final StateSource source;

    public StateHolder(HolderDefaults policy, StateSource source) {
        this.policy = policy;
        this.source = source;
    }
}
