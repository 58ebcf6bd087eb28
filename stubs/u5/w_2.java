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
}
