// Stand-in for androidx.compose.runtime.MutableState under an invented name: a snapshot state (r0.f1_2) with structural equality.
package runtime;

public class MutableValue extends r0.f1_2<Object> {
    public MutableValue(Object value) {
        super(value, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
