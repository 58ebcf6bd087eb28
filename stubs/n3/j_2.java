// Stand-in for androidx.core.view.ViewCompat (apply-insets listener) under its obfuscated name: hands on to the real one.
package n3;

public final class j_2 {
    private j_2() {}

    /** setOnApplyWindowInsetsListener */
    public static void b(android.view.View view, androidx.core.view.OnApplyWindowInsetsListener listener) {
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
