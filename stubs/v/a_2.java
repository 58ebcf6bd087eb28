// Stand-in for androidx.compose.foundation.layout.internal.InlineClassHelperKt under its obfuscated name.
package v;

public final class a_2 {
    private a_2() {}

    /** throwIllegalArgumentException(message) */
    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
