// Stand-in for androidx.compose.runtime.MutableIntState under its obfuscated name: hands on to a real snapshot state.
package r0;

public class c1_2 {
    private final androidx.compose.runtime.MutableIntState state;

    public c1_2(int value) {
        state = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(value);
    }

    /** getIntValue */
    public int g() {
        return state.getIntValue();
    }

    /** setIntValue */
    public void h(int value) {
        state.setIntValue(value);
    }
}
