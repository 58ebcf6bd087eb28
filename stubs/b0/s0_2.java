// Stand-in for androidx.compose.foundation.text.Handle under its obfuscated name.
package b0;

public enum s0_2 {
    Cursor,
    SelectionStart,
    SelectionEnd
}
