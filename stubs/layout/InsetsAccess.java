// Stand-in for WindowInsetsHolder.Companion.current() under an invented name: one holder per window (the activity's decor view).
package layout;

public final class InsetsAccess {
    private InsetsAccess() {}

    public static InsetsHolder current(r0.r_2 composer) {
        // A context that is not an Activity maps to the null key, so all such callers share one
        // holder; no listener ever updates its insets.
        android.view.View view = composer.context instanceof android.app.Activity ? ((android.app.Activity) composer.context).getWindow().getDecorView() : null;
        return InsetsHolder.holders.computeIfAbsent(view, v -> new InsetsHolder());
    }
}
