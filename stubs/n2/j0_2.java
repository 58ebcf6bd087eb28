// Stand-in for androidx.compose.ui.text.TextLayoutResult under its obfuscated name: b its paragraphs, d/e a line's left/right. No text is laid out here.
package n2;

public abstract class j0_2 {
    public n_2 b;

    /** getLineLeft */
    public abstract float d(int line);

    /** getLineRight */
    public abstract float e(int line);
}
