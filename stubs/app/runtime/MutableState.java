// Stand-in for androidx.compose.runtime.MutableState under an invented name (r0.w0_2 is the same).
package app.runtime;

public interface MutableState<T> extends r0.w0_2<T> {
}
