// Stand-in for Compose's precondition helpers under an invented name.
package preconditions;

public final class Preconditions {
    private Preconditions() {}

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
