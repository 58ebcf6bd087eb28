// Stand-in for androidx.core.view.ViewCompat (window-insets animation callback) under its obfuscated name: hands on to the real one.
package n3;

public final class o_2 {
    /** The tag id under which the callback is kept (read to load the class). */
    public static final int a = 0;

    private o_2() {}

    /** setWindowInsetsAnimationCallback */
    public static void a(android.view.View view, androidx.core.view.WindowInsetsAnimationCompat.Callback callback) {
        androidx.core.view.ViewCompat.setWindowInsetsAnimationCallback(view, callback);
    }
}
