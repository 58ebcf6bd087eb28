// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under its obfuscated name: p is create, r is invokeSuspend, e the context.
package b5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public abstract class i_2 extends SuspendLambda implements z4.c_2, Function2<Object, Object, Object> {
    /** The running coroutine's context, set before each step. */
    public z4.h_2 e;

    protected i_2(int arity, z4.c_2 completion) {
        super(arity, completion);
    }

    public abstract z4.c_2 p(Object value, z4.c_2 completion);

    public abstract Object r(Object result);

    @Override
    public Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        @SuppressWarnings("unchecked")
        Continuation<kotlin.Unit> created = (Continuation<kotlin.Unit>) (Object) p(value, z4.c_2.of(completion));
        return created;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        e = z4.h_2.of(getContext());
        return r(result);
    }

    /** As a compiled suspend lambda does: a fresh copy for this call, run to its first suspension. */
    @Override
    public Object invoke(Object value, Object completion) {
        return ((i_2) (Object) create(value, (Continuation<?>) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
