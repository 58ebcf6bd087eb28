// Stand-in for kotlin.coroutines.Continuation under an invented name: of() hands a real continuation on.
package app.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface Completion extends Continuation<Object> {
    static Completion of(Continuation<Object> delegate) {
        if (delegate instanceof Completion) {
            return (Completion) delegate;
        }
        return new Completion() {
            @Override
            public CoroutineContext getContext() {
                return delegate.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                delegate.resumeWith(result);
            }
        };
    }
}
