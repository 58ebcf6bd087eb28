// Stand-in for androidx.compose.ui.graphics.vector.PathNode.MoveTo / LineTo / Close (kind M, L, Z) under an invented name.
package q1;

public final class PathPoint {
    public final char kind;
    public final float x;
    public final float y;

    public PathPoint(char kind, float x, float y) {
        this.kind = kind;
        this.x = x;
        this.y = y;
    }
}
