// Stand-in for kotlinx.coroutines.withContext under an invented name: runOn(dispatcher, block, continuation).
package app.calibration;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class DispatchUtils {
    private DispatchUtils() {}

    public static Object runOn(CoroutineContext dispatcher, Object block, Object continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(dispatcher, (Function2) block, (Continuation) continuation);
    }
}
