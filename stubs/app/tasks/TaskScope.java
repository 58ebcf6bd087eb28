// Stand-in for kotlinx.coroutines.CoroutineScope under an invented name: holds the real scope.
package app.tasks;

import kotlinx.coroutines.CoroutineScope;

public final class TaskScope {
    public final CoroutineScope scope;

    public TaskScope(CoroutineScope scope) {
        this.scope = scope;
    }
}
