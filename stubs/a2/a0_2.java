// Stand-in for androidx.compose.ui.text.input.VisualTransformation under its obfuscated name.
package a2;

public interface a0_2 {
}
