// Stand-in for androidx.compose.runtime.MutableState under an invented name (r0.w0_2 is the same; r0.f1_2 is one).
package r0;

public interface MutableState<T> extends w0_2<T> {
}
