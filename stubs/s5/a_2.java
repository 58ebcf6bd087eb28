// Stand-in for kotlin.text.Charsets under its obfuscated name (a is UTF_8).
package s5;

public final class a_2 {
    public static final java.nio.charset.Charset a = java.nio.charset.StandardCharsets.UTF_8;

    private a_2() {}
}
