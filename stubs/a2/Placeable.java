// Stand-in for androidx.compose.ui.layout.Placeable under an invented name (a2.z0_2 carries it): width and height as measured.
package a2;

public abstract class Placeable extends z0_2 {
    public int width;
    public int height;
}
