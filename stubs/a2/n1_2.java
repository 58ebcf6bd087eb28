// Stand-in for androidx.compose.ui.layout.SubcomposeLayoutState under its obfuscated name.
package a2;

public class n1_2 {
}
