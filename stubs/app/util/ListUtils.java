// Stand-in for Kotlin runtime helpers under an invented name: CollectionsKt (throwIndexOverflow, throwCountOverflow), ResultKt.throwOnFailure, CoroutineContext.plus.
package app.util;

public final class ListUtils {
    private ListUtils() {}

    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    public static void throwCountOverflow() {
        kotlin.collections.CollectionsKt.throwCountOverflow();
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static kotlin.coroutines.CoroutineContext plus(app.scheduling.IoDispatcher dispatcher, app.concurrent.SupervisorJob job) {
        return dispatcher.dispatcher.plus(job.job);
    }

    public static <T> java.util.List<T> listOf(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
