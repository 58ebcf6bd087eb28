// Stand-in for androidx.compose.ui.text.font.FontFamily.Resolver under its obfuscated name.
package r2;

public interface d_2 {
}
