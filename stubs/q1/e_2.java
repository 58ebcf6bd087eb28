// Stand-in for androidx.compose.ui.graphics.vector.ImageVector.Builder under its obfuscated name.
package q1;

import java.util.ArrayList;

public final class e_2 {
    public final String name;
    /** the open groups, the root first */
    public final ArrayList<d_2> i = new ArrayList<>();
    /** built already */
    public boolean k;

    public e_2(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
        this.name = name;
        i.add(new d_2());
    }

    /** build */
    public f_2 a() {
        // A second build is not refused here, unlike Compose's single-use builder, which throws
        // once it has been consumed.
        k = true;
        return new f_2(name, i.get(0));
    }
}
