// Stand-in for androidx.compose.runtime.CompositionLocalMap under an invented name (r0.k1_2 is the composer's; app.runtime.CompositionLocalMap is one).
package runtime;

public interface LocalMap {
}
