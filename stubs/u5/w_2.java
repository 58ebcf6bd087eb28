// Stand-in for kotlinx.coroutines.JobKt under its obfuscated name.
package u5;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.JobKt;

public final class w_2 {
    private w_2() {}

    /** ensureActive */
    public static void k(CoroutineContext context) {
        JobKt.ensureActive(context);
    }

    /** launch(scope, context, start, block): mask bit 1 leaves the context empty, bit 2 the start default */
    public static kotlinx.coroutines.Job v(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            kotlin.jvm.functions.Function2 block, int mask) {
        // A null context also falls back to EmptyCoroutineContext here, where Kotlin's launch
        // rejects a null argument, and the start mode is always DEFAULT.
        return kotlinx.coroutines.BuildersKt.launch(scope, (mask & 1) != 0 || context == null
                ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
    }

    /** launch of a suspend lambda: its job as StandaloneCoroutine */
    public static m1_2 v(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, b0.o1_2 block, int mask) {
        return new m1_2(v(scope, context, (kotlin.jvm.functions.Function2) block, mask));
    }

    /** launch on a managed scope: the job as SessionJob */
    public static app.tasks.SessionJob v(app.scopes.ContextScope scope, kotlin.coroutines.CoroutineContext context,
            kotlin.jvm.functions.Function2 block, int mask) {
        return app.tasks.CoroutinesKt.launch(scope, context, block, mask);
    }
}
