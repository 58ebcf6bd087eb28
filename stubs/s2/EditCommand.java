// Stand-in for androidx.compose.ui.text.input.EditCommand under an invented name: a applies it to the buffer.
package s2;

public interface EditCommand {
    void a(EditingBuffer buffer);
}
