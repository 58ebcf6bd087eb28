// Stand-in for Room's runBlocking body (runBlockingUninterruptible's block) under an invented name: runs a suspend () -> T.
package app.coroutines;

import kotlin.jvm.functions.Function1;

public final class MultiCaseSuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final Function1<Object, Object> body;

    public MultiCaseSuspendLambda(Function1<Object, Object> body, Object completion) {
        this.body = body;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return body.invoke(continuation);
    }
}
