// Stand-in for kotlin.coroutines.jvm.internal.RestrictedContinuationImpl under an invented name.
package suspending;

public abstract class RestrictedContinuationImpl extends kotlin.coroutines.jvm.internal.RestrictedContinuationImpl {
    public RestrictedContinuationImpl(coroutine.Continuation completion) {
        super(completion);
    }
}
