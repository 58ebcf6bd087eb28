// Stand-in for androidx.compose.foundation.layout.InsetsListener under an invented name.
package insets;

public interface InsetsListener extends android.view.View.OnAttachStateChangeListener {
}
