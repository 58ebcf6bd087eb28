// Stand-in for androidx.compose.runtime.MutableState under an invented name.
package state;

public interface MutableValue extends StateValue {
    void setValue(Object value);
}
