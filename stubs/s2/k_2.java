// Stand-in for androidx.compose.ui.text.input.ImeOptions under its obfuscated name.
package s2;

public class k_2 {
}
