// Stand-in for androidx.compose.ui.text.MultiParagraph under its obfuscated name. No text is laid out here.
package n2;

public abstract class n_2 {
    /** getLineForOffset */
    public abstract int d(int offset);

    /** getLineTop */
    public abstract float f(int line);

    /** getLineBottom */
    public abstract float b(int line);
}
