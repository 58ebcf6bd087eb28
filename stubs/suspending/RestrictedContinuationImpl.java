// Stand-in for kotlin.coroutines.jvm.internal.RestrictedContinuationImpl under an invented name.
package suspending;

public abstract class RestrictedContinuationImpl extends kotlin.coroutines.jvm.internal.RestrictedContinuationImpl {
    public RestrictedContinuationImpl(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
