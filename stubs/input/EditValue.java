// Stand-in for androidx.compose.ui.text.input.TextFieldValue under an invented name: annotated its text.
package input;

public class EditValue {
    public final text.StyledText annotated;

    public EditValue(text.StyledText annotated) {
        this.annotated = annotated;
    }
}
