// Stand-in for androidx.compose.runtime.State (a flow collected as state) under an invented name (r0.l2_2 is one).
package app.state;

public interface StateFlow<T> extends r0.l2_2<T> {
}
