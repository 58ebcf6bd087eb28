// Stand-in for kotlinx.coroutines.flow's ReadonlyStateFlow (asStateFlow) under an invented name: state is the real read-only flow.
package app.state;

import kotlinx.coroutines.flow.StateFlow;

public final class StateHolder {
    public final StateFlow state;

    public StateHolder(x5.q0_2<Object> cell) {
        this.state = kotlinx.coroutines.flow.FlowKt.asStateFlow(cell);
    }
}
