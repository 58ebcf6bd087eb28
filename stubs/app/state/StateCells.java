// Stand-in for kotlinx.coroutines.flow's MutableStateFlow(value) under an invented name.
package app.state;

public final class StateCells {
    private StateCells() {}

    public static x5.q0_2<Object> create(Object value) {
        return new x5.q0_2<Object>(value);
    }
}
