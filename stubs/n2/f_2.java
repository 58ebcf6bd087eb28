// Stand-in for androidx.compose.ui.text.AnnotatedString under its obfuscated name: e its text.
package n2;

public final class f_2 {
    public final String e;

    public f_2(String text) {
        this.e = text;
    }

    @Override
    public boolean equals(Object other) {
        // Compares the text only, ignoring span styles, unlike AnnotatedString.
        return other instanceof f_2 && ((f_2) other).e.equals(e);
    }

    @Override
    public int hashCode() {
        return e.hashCode();
    }
}
