// Stand-in for androidx.compose.ui.layout.Measurable under an invented name.
package a2;

public interface Measurable {
    Placeable measure(long constraints);
}
