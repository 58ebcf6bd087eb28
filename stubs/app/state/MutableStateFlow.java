// Stand-in for androidx.compose.runtime.MutableState (a flow collected as state) under an invented name (r0.f1_2 is one).
package app.state;

public interface MutableStateFlow<T> extends StateFlow<T>, r0.w0_2<T> {
}
