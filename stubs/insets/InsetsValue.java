// Stand-in for androidx.compose.foundation.layout.WindowInsets under an invented name.
package insets;

public class InsetsValue {
}
