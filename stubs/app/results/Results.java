// Stand-in for kotlin.ResultKt (createFailure, throwOnFailure) and CoroutineContext.plus under an invented name.
package app.results;

import app.core.Failure;
import app.scheduling.IoDispatcher;
import app.concurrent.SupervisorJob;
import kotlin.coroutines.CoroutineContext;

public final class Results {
    private Results() {}

    /**
     * Gives app.core.Failure rather than Kotlin's Result.Failure, so throwOnFailure here tests for
     * it before Kotlin's check.
     */
    public static Failure createFailure(Throwable exception) {
        return new Failure(exception);
    }

    public static void throwOnFailure(Object result) {
        if (result instanceof Failure) {
            throw rethrow(((Failure) result).exception);
        }
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static CoroutineContext plus(SupervisorJob job, IoDispatcher dispatcher) {
        return job.job.plus(dispatcher.dispatcher);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
