// Stand-in for androidx.compose.runtime.RecomposeScopeImpl under an invented name: composition the one it belongs to (null once detached).
package state;

public class ScopeHandle {
    public CompositionHost composition;
}
