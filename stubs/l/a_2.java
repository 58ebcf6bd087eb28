// Stand-in for androidx.collection.internal.RuntimeHelpersKt under its obfuscated name.
package l;

public final class a_2 {
    public static void c(String message) {
        androidx.collection.internal.RuntimeHelpersKt.throwIllegalArgumentException(message);
    }
}
