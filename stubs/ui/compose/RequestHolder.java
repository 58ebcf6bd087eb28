// Stand-in for Compose's holder of the current platform request under an invented name: current is the pending one, or null.
package ui.compose;

public final class RequestHolder {
    public final kotlinx.coroutines.flow.MutableStateFlow<Object> current = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
}
