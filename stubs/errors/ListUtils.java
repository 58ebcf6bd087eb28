// Stand-in for the one-argument failure handler of a close-on-failure path (prints the failure).
package errors;

public final class ListUtils {
    private ListUtils() {}

    public static void logFailure(Throwable failure) {
        failure.printStackTrace();
    }
}
