// Stand-in for kotlinx.coroutines.flow's MutableStateFlow(value) under an invented name.
package app.state;

public final class StateCells {
    private StateCells() {}

    public static StateCell create(Object value) {
        return new StateCell(value);
    }
}
