// Stand-in for kotlinx.coroutines' ContextScope under an invented name: holds the real scope.
package app.scopes;

import kotlinx.coroutines.CoroutineScope;

public final class ManagedScope {
    public final CoroutineScope scope;

    public ManagedScope(CoroutineScope scope) {
        this.scope = scope;
    }
}
