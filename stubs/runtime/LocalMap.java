// Stand-in for androidx.compose.runtime.CompositionLocalMap under an invented name (r0.k1_2 is the composer's).
package runtime;

public interface LocalMap {
}
