// Stand-in for kotlinx.coroutines' SupervisorJob() and CoroutineScope(context) under an invented name.
package app.concurrent;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

import app.scopes.ContextScope;

public final class CoroutinesKt {
    private CoroutinesKt() {}

    public static SupervisorJob createSupervisorJob() {
        return new SupervisorJob(SupervisorKt.SupervisorJob(null));
    }

    public static ContextScope createScope(CoroutineContext context) {
        return new ContextScope(CoroutineScopeKt.CoroutineScope(context));
    }
}
