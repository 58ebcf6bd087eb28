// Stand-in for kotlin.coroutines.CoroutineContext under an invented name: holds the real context.
package app.continuation;

import kotlin.coroutines.CoroutineContext;

public final class CompletionContext {
    public final CoroutineContext context;

    public CompletionContext(CoroutineContext context) {
        this.context = context;
    }
}
