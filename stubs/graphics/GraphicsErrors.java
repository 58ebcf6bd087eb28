// Stand-in for Compose graphics' throw helpers under an invented name.
package graphics;

public final class GraphicsErrors {
    private GraphicsErrors() {}

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
