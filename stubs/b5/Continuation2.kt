// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under an invented name, as merged suspend bodies extend it: create(completion) is the compiled invoke (a fresh copy run to its first suspension), resumeWith runs the body on and hands its outcome to the completion.
package b5

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class Continuation2(@Suppress("UNUSED_PARAMETER") arity: Int, private val completion: Continuation<Any?>?) : Continuation<Any?>, (Any?) -> Any? {
    abstract fun create(value: Any?): Any?

    /** The body from its label; result is a resumed value or a failure in compiled form. */
    abstract fun invokeSuspend(result: Any?): Any?

    override fun invoke(p1: Any?): Any? = create(p1)

    override val context: CoroutineContext get() = completion!!.context

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            invokeSuspend(result.exceptionOrNull()?.let { q2.ListUtils.createFailure(it) } ?: result.getOrNull())
        } catch (e: Throwable) {
            completion!!.resumeWith(Result.failure(e))
            return
        }
        // Resumes the completion directly; kotlin's BaseContinuationImpl instead releases its
        // intercepted continuation and loops through chained compiled continuations.
        if (outcome !== COROUTINE_SUSPENDED) completion!!.resumeWith(Result.success(outcome))
    }
}
