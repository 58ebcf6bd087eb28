// Stand-in for androidx.compose.runtime.MutableFloatState under its obfuscated name: hands on to a real snapshot state.
package r0;

public class b1_2 {
    private final androidx.compose.runtime.MutableFloatState state;

    public b1_2(float value) {
        state = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(value);
    }

    /** getFloatValue */
    public float g() {
        return state.getFloatValue();
    }

    /** setFloatValue */
    public void h(float value) {
        state.setFloatValue(value);
    }
}
