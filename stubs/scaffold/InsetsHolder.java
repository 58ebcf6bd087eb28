// Stand-in for androidx.compose.material3's scaffold insets holder under an invented name.
package scaffold;

public class InsetsHolder {
    public state.MutableValue current;
}
