// Stand-in for kotlin.ExceptionsKt.addSuppressed under an invented name: hands on to it.
package errors;

public final class ErrorUtils {
    private ErrorUtils() {}

    public static void addSuppressed(Throwable cause, Throwable error) {
        kotlin.ExceptionsKt.addSuppressed(cause, error);
    }
}
