// Stand-in for kotlin.text's StringsKt under its obfuscated name: D replace, E startsWith.
package s5;

public final class l_2 {
    private l_2() {}

    public static String D(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean E(String text, String prefix) {
        return kotlin.text.StringsKt.startsWith(text, prefix, false);
    }
}
