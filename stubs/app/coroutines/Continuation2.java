// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under an invented name.
package app.coroutines;

import kotlin.coroutines.Continuation;

public abstract class Continuation2 extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public Continuation2(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
