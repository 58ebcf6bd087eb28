// Stand-in for kotlin.ResultKt.throwOnFailure under an invented name.
package util;

public final class ListUtils {
    private ListUtils() {}

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
