// Stand-in for androidx.compose.ui.text.input.OffsetMapping under its obfuscated name: b is transformedToOriginal.
package s2;

public interface o_2 {
    int b(int offset);
}
