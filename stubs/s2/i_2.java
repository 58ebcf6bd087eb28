// Stand-in for androidx.compose.ui.text.input.FinishComposingTextCommand under its obfuscated name: the composition ends, the text stays.
package s2;

public final class i_2 implements EditCommand {
    @Override
    public void a(EditingBuffer buffer) {
        buffer.compositionStart = -1;
        buffer.compositionEnd = -1;
    }
}
