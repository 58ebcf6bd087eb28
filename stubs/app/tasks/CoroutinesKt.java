// Stand-in for kotlinx.coroutines' SupervisorJob(), CoroutineScope(), launch and ensureActive under an invented name.
package app.tasks;

import app.scopes.ContextScope;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.SupervisorKt;

public final class CoroutinesKt {
    private CoroutinesKt() {}

    public static app.concurrent.SupervisorJob createJob() {
        return new app.concurrent.SupervisorJob(SupervisorKt.SupervisorJob(null));
    }

    public static ContextScope createScope(CoroutineContext context) {
        return new ContextScope(CoroutineScopeKt.CoroutineScope(context));
    }

    /** launch(scope, context, start = DEFAULT, block); the mask's bits 1 and 2 take the defaults. */
    public static SessionJob launch(ContextScope scope, CoroutineContext context, Function2 block, int mask) {
        // mask is never read: a non-null context is used even when bit 1 is set, where Kotlin's
        // launch$default would use EmptyCoroutineContext.
        return new SessionJob(BuildersKt.launch(scope.scope, context == null ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block));
    }

    public static SessionJob launch(TaskScope scope, CoroutineContext context, Function2 block, int mask) {
        return new SessionJob(BuildersKt.launch(scope.scope, context == null ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block));
    }

    public static void ensureActive(TaskScope scope) {
        CoroutineScopeKt.ensureActive(scope.scope);
    }
}
