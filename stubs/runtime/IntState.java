// Stand-in for androidx.compose.runtime.MutableIntState (r0.c1_2) under an invented name.
package runtime;

public class IntState extends r0.c1_2 {
    public IntState(int value) {
        super(value);
    }

    public int getIntValue() {
        return g();
    }

    public void setInt(int value) {
        h(value);
    }
}
