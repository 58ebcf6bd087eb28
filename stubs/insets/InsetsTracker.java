// Stand-in for androidx.compose.foundation.layout.WindowInsetsHolder under an invented name.
package insets;

public class InsetsTracker {
    public InsetsListener listener;
    public int attachCount;
}
