// Stand-in for androidx.compose.ui.text.AnnotatedString under an invented name: text its characters.
package text;

public class StyledText {
    public final String text;

    public StyledText(String text) {
        this.text = text;
    }
}
