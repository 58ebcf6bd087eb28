/*
 * Cancellation check handed to long-running work as a Function0; each call checks the Job in the
 * stored context.
 */
package app.calibration;

import app.continuation.CompletionContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The download's cancellation check (0 while copying, 1 while installing): throws
 * CancellationException once the job of the given context is cancelled.
 */
public final class ProgressCallback implements Function0<Unit> {
    public final int kind;
    public final CompletionContext context;

    public ProgressCallback(int kind, CompletionContext context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public Unit invoke() {
        // ensureActive throws only when the context's Job is no longer active; a context with no
        // Job returns normally.
        kotlinx.coroutines.JobKt.ensureActive(context.context);
        return Unit.INSTANCE;
    }
}
