/*
 * Coroutine continuation with an explicit context; resuming rethrows a failed result through
 * ListUtils.throwOnFailure and otherwise returns the value unchanged.
 */
package app.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import util.ListUtils;

public final class ContextualSuspendLambda extends ContinuationImpl {
   public ContextualSuspendLambda(Continuation completion, CoroutineContext context) {
      super(completion, context);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ListUtils.throwOnFailure(result);
      return result;
   }
}
