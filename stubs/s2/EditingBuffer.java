// Stand-in for androidx.compose.ui.text.input.EditingBuffer under an invented name: the text, selection and composition
// (-1 when none) that edit commands change.
package s2;

public final class EditingBuffer {
    public final StringBuilder text;
    public int selectionStart;
    public int selectionEnd;
    public int compositionStart = -1;
    public int compositionEnd = -1;

    public EditingBuffer(u_2 value) {
        text = new StringBuilder(value.a.e);
        selectionStart = (int) (value.b >> 32);
        selectionEnd = (int) value.b;
        if (value.c != null) {
            compositionStart = (int) (value.c.a >> 32);
            compositionEnd = (int) value.c.a;
        }
    }

    /** the value the buffer holds now */
    public u_2 toValue() {
        long selection = (long) selectionStart << 32 | selectionEnd & 0xffffffffL;
        n2.l0_2 composition = compositionStart < 0 ? null
                : new n2.l0_2((long) compositionStart << 32 | compositionEnd & 0xffffffffL);
        return new u_2(new n2.f_2(text.toString()), selection, composition);
    }
}
