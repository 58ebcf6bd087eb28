// Stand-in for a kotlinx.coroutines.CompletableDeferred<Unit> that ends a session or request under an invented name: await(continuation) waits for complete().
package ui.compose;

import kotlin.coroutines.Continuation;

public final class DoneSignal {
    private final kotlinx.coroutines.CompletableDeferred<kotlin.Unit> deferred = kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred(null);

    public void complete() {
        deferred.complete(kotlin.Unit.INSTANCE);
    }

    public Object await(Object continuation) {
        return deferred.await((Continuation<Object>) continuation);
    }
}
