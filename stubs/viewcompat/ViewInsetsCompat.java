// Stand-in for androidx.core.view.ViewCompat (insets callbacks) under an invented name.
package viewcompat;

public final class ViewInsetsCompat {
    public static final int version = android.os.Build.VERSION.SDK_INT;

    private ViewInsetsCompat() {}

    /**
     * Nothing is registered here, unlike ViewCompat, which attaches the callback to the view.
     */
    public static void setAnimationCallback(android.view.View view, insets.InsetsListener listener) {
    }
}
