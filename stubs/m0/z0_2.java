// Stand-in for androidx.compose.foundation.text.selection.TextPreparedSelectionState under its obfuscated name.
package m0;

public final class z0_2 {
}
