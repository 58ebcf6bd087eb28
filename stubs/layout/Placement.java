// Stand-in for androidx.compose.ui.layout.LayoutCoordinates under an invented name (a2.w_2 carries it).
package layout;

public interface Placement extends a2.w_2 {
}
