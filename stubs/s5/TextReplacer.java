// Stand-in for kotlin.text.StringsKt (replace of a char) under an invented name.
package s5;

public final class TextReplacer {
    private TextReplacer() {}

    public static String replace(String text, char oldChar, char newChar) {
        return kotlin.text.StringsKt.replace(text, oldChar, newChar, false);
    }
}
