// Stand-in for androidx.compose.ui.text.TextRange.Companion under an invented name: zero is TextRange.Zero (packed).
package text;

public final class TextRangeValues {
    public static final long zero = 0L;

    private TextRangeValues() {}
}
