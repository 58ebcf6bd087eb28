// Stand-in for androidx.compose.material3.SliderState under an invented name.
package material;

public class TrackState {
}
