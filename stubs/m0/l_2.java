// Stand-in for androidx.compose.foundation.text.selection.OffsetProvider under its obfuscated name: a provides the packed offset.
package m0;

public interface l_2 {
    long a();
}
