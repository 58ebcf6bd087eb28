// Stand-in for kotlin's require() failure (throwIllegalArgument) under an invented name.
package app.checks;

public final class Preconditions {
    private Preconditions() {}

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
