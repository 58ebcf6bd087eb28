// Stand-in for androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener under an invented name.
package viewcompat;

public final class InsetsHelper {
    private InsetsHelper() {}

    /**
     * The listener is never installed here, unlike ViewCompat, which sets it on the view.
     */
    public static void setInsetsListener(android.view.View view, insets.InsetsListener listener) {
    }
}
