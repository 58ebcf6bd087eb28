// Stand-in for androidx.compose.runtime.SnapshotMutableStateImpl under its obfuscated name: hands on to a real snapshot state.
package r0;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public class f1_2<T> implements r0.w0_2<T>, app.state.MutableStateFlow<T> {
    private final MutableState<T> state;

    public f1_2(T value, SnapshotMutationPolicy<T> policy) {
        state = SnapshotStateKt.mutableStateOf(value, policy);
    }

    @Override
    public T getValue() {
        return state.getValue();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setValue(Object value) {
        state.setValue((T) value);
    }

    @Override
    public T component1() {
        return getValue();
    }

    @Override
    public kotlin.jvm.functions.Function1<T, kotlin.Unit> component2() {
        return v -> {
            setValue(v);
            return kotlin.Unit.INSTANCE;
        };
    }

    @Override
    public String toString() {
        // Gives MutableState(value) without the value= label or identity hash that Compose's own
        // text carries.
        return "MutableState(" + getValue() + ")";
    }
}
