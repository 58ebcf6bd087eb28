// Stand-in for androidx.compose.ui.layout.LayoutCoordinates under its obfuscated name.
package a2;

public interface w_2 {
}
