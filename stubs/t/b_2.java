// Stand-in for a Kotlin precondition helper under its obfuscated name: d throws IllegalStateException(message).
package t;

public final class b_2 {
    private b_2() {}

    public static void d(String message) {
        throw new IllegalStateException(message);
    }
}
