// Stand-in for androidx.compose.ui.text.input.OffsetMapping under an invented name: b transformedToOriginal.
package m0;

public interface OffsetMapping {
    int b(int offset);
}
