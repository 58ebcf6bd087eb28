// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder under its obfuscated name: c = moveTo, b = lineTo, a() = close.
package q1;

import java.util.ArrayList;

public final class g_2 {
    /** the path nodes */
    public final ArrayList<Object> a = new ArrayList<>();

    public void c(float x, float y) {
        a.add(new PathPoint('M', x, y));
    }

    public void b(float x, float y) {
        a.add(new PathPoint('L', x, y));
    }

    public void a() {
        a.add(new PathPoint('Z', 0f, 0f));
    }
}
