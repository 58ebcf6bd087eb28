// Stand-in for androidx.compose.ui.Modifier under an invented name.
package ui;

public interface ModifierChain extends d1.r_2 {
}
