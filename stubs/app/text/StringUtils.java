// Stand-in for kotlin.text.StringsKt.isBlank under an invented name.
package app.text;

public final class StringUtils {
    private StringUtils() {}

    public static boolean isBlank(String text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
