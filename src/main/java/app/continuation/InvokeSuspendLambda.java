/*
 * Restricted continuation with no context of its own; resuming rethrows a failed result and
 * otherwise returns the value unchanged.
 */
package app.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;
import util.ListUtils;

public final class InvokeSuspendLambda extends RestrictedContinuationImpl {
   public InvokeSuspendLambda(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ListUtils.throwOnFailure(result);
      return result;
   }
}
