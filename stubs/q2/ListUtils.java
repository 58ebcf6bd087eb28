// Stand-in for kotlin.collections.CollectionsKt (listOf of one element) under an invented name.
package q2;

import java.util.List;

public final class ListUtils {
    private ListUtils() {}

    public static <T> List<T> listOf(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** Result.throwOnFailure: a failed result's exception is thrown. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** Result.failure(exception) in its compiled form (what a continuation's invokeSuspend receives). */
    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
