// Stand-in for androidx.compose.ui.layout.Placeable under an invented name.
package layout;

public class PlacedItem {
}
