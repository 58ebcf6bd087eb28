/*
 * Follows the Kotlin suspend-lambda shape: invoke builds a fresh copy bound to the new completion
 * through create, then starts that copy with invokeSuspend, and first, second and kind are carried
 * into every copy unchanged.
 */
package androidx.lifecycle;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Suspend bodies merged into one class, by kind, with their two inputs. The tree names kinds 1, 7, 18, 24 and 29
 * (kind 7: SuspendBlock 8's slot-store step on the IO dispatcher); none of their bodies is in the tree, so none is
 * written here and a run ends as a resume without a body does.
 */
public final class d0_2 extends SuspendLambda implements Function2<Object, Continuation<? super Unit>, Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public d0_2(Object first, Object second, Continuation<? super Unit> completion, int kind) {
        // Arity 2 matches Function2: one input value plus the continuation.
        super(2, (Continuation<Object>) completion);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The value argument is dropped; only the captured first, second and kind are passed on,
        // so each start gets its own instance that shares the captured objects.
        return (Continuation<Unit>) (Object) new d0_2(first, second, (Continuation<? super Unit>) completion, kind);
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> completion) {
        // Unit is passed as the initial result, as for a coroutine started fresh rather than
        // resumed.
        return ((d0_2) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }
}
