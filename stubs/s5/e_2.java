// Stand-in for kotlin.text.StringsKt (isBlank) under its obfuscated name.
package s5;

public final class e_2 {
    private e_2() {}

    /** isBlank */
    public static boolean N(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    /** trim */
    public static CharSequence V(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
