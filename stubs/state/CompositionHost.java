// Stand-in for androidx.compose.runtime.CompositionImpl under an invented name.
package state;

public interface CompositionHost {
    void recordValue(Object value);

    /** invalidate(scope, instance): the scope recomposes */
    void invalidate(ScopeHandle scope, Object instance);
}
