// Stand-in for kotlinx.coroutines' BuildersKt (runBlocking, withContext) under an invented name.
package u5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class CoroutinesKt {
    private CoroutinesKt() {}

    public static Object runBlocking(CoroutineContext context, Object block) throws InterruptedException {
        return kotlinx.coroutines.BuildersKt.runBlocking(context, (Function2) block);
    }

    public static Object withContext(CoroutineContext context, Object block, Object continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(context, (Function2) block, (Continuation) continuation);
    }
}
