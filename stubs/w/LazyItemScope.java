// Stand-in for androidx.compose.foundation.lazy.LazyItemScope under an invented name (w.c_2 is one).
package w;

public interface LazyItemScope {
}
