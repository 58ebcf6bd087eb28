// Stand-in for androidx.compose.ui.Modifier under an invented name.
package app.ui;

public interface Modifier extends d1.r_2 {
}
