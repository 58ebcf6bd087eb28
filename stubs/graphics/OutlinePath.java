// Stand-in for androidx.compose.ui.graphics.Outline.Generic under an invented name.
package graphics;

public class OutlinePath {
    public PathShape path;
}
