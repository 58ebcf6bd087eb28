// Stand-in for androidx.compose.ui.layout.Placeable.PlacementScope under an invented name (places nothing).
package layout;

public interface PlacingScope {
    int roundToPx(float dp);

    static void placeRelative(PlacingScope scope, PlacedItem item, int x, int y) {
    }

    static void place(PlacingScope scope, PlacedItem item, int x, int y) {
    }
}
