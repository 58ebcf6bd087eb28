// Stand-in for Kotlin's runtime throw helpers under an invented name.
package errors;

public final class RuntimeHelpers {
    private RuntimeHelpers() {}

    public static void throwIndexOutOfBoundsException(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
