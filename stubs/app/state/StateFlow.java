// Stand-in for androidx.compose.runtime.State (a flow collected as state) under an invented name.
package app.state;

public interface StateFlow<T> extends androidx.compose.runtime.State<T> {
}
