// Stand-in for the queue's collecting coroutine under an invented name.
package pending;

public final class QueueTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PendingQueue queue;

    public QueueTask(PendingQueue queue, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.queue = queue;
    }

    /**
     * Returns Unit without running invokeSuspend, unlike compiled Kotlin suspend lambdas.
     */
    @Override
    public Object invoke(Object scope, Object completion) {
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invokeSuspend(Object result) {
        return kotlin.Unit.INSTANCE;
    }
}
