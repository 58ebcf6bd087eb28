// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under an invented name.
package app.coroutines;

import app.continuation.Completion;
import app.continuation.CompletionContext;
import kotlin.coroutines.Continuation;

public abstract class Continuation2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements Completion {
    /** The completion's context, as the invented-name continuation bodies read it. */
    public final CompletionContext context;

    public Continuation2(int arity, Continuation<Object> completion) {
        super(arity, completion);
        this.context = completion == null ? null : new CompletionContext(completion.getContext());
    }

    /** create(value, completion) under the invented continuation name; a body that uses it overrides it. */
    public Completion create(Object value, Completion completion) {
        return (Completion) (Object) super.create(value, completion);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return create(value, Completion.of(completion));
    }
}
