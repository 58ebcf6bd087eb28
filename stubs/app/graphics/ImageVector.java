// Stand-in for androidx.compose.ui.graphics.vector.ImageVector (q1.f_2) under an invented name.
package app.graphics;

public interface ImageVector {
}
