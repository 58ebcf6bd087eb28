// Stand-in for androidx.compose.runtime.MutableState<Boolean> under an invented name.
package state;

public interface FlagState extends MutableValue {
}
