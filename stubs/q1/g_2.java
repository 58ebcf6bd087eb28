// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder under its obfuscated name.
package q1;

import java.util.ArrayList;

public final class g_2 {
    /** the path nodes */
    public final ArrayList<Object> a = new ArrayList<>();
}
