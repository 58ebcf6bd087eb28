// Stand-in for androidx.compose.ui.graphics.Shape under an invented name: a is createOutline(size, layoutDirection, density).
package k1;

public interface Shape {
    Object a(long size, z2.m_2 layoutDirection, z2.c_2 density);
}
