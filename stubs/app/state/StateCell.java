// Stand-in for kotlinx.coroutines.flow.MutableStateFlow under an invented name: the same flow as x5.q0_2.
package app.state;

public final class StateCell extends x5.q0_2<Object> {
    public StateCell(Object value) {
        super(value);
    }
}
