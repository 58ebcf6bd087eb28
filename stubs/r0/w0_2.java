// Stand-in for androidx.compose.runtime.MutableState under its obfuscated name (state.MutableValue is the same).
package r0;

public interface w0_2<T> extends androidx.compose.runtime.State<T>, androidx.compose.runtime.MutableState<T>, state.MutableValue {
}
