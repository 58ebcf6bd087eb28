// Stand-in for androidx.compose.ui.layout.LayoutCoordinatesKt under its obfuscated name.
package a2;

public final class j1_2 {
    private j1_2() {}

    /** findRootCoordinates */
    public static w_2 g(w_2 coordinates) {
        w_2 root = coordinates;
        for (w_2 parent = root.parent(); parent != null; parent = parent.parent()) {
            root = parent;
        }
        return root;
    }
}
