// Stand-in for kotlinx.coroutines' ContextScope under an invented name: holds the real scope.
package app.scopes;

import kotlinx.coroutines.CoroutineScope;

public final class ContextScope {
    public final CoroutineScope scope;

    public ContextScope(CoroutineScope scope) {
        this.scope = scope;
    }
}
