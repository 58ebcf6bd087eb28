// Stand-in for kotlinx.coroutines.flow.MutableStateFlow under an invented name: holds the real flow (x5.q0_2 is its obfuscated name).
package app.state;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateCell implements x5.q0_2 {
    public final MutableStateFlow flow;

    public StateCell(MutableStateFlow flow) {
        this.flow = flow;
    }

    public Object getValue() {
        return flow.getValue();
    }

    public boolean compareAndSet(Object expect, Object update) {
        return flow.compareAndSet(expect, update);
    }

    /** compareAndSet */
    @Override
    public boolean h(Object expect, Object update) {
        return compareAndSet(expect, update);
    }
}
