// Stand-in for kotlinx.coroutines.flow.MutableStateFlow under an invented name: holds the real flow.
package app.state;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateCell {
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
}
