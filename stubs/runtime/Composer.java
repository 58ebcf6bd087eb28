// Stand-in for androidx.compose.runtime.Composer under an invented name. The invented names form one line of
// subclasses of r0.r_2 (which carries the logic and their member names), so the one runtime object passes every cast.
package runtime;

public class Composer extends r0.Composer {
    public Composer(android.content.Context context) {
        super(context);
    }

    /** currentCompositeKeyHash (the stand-in keys nothing by it) */
    public long compositeKeyHash;

    /** currentCompositionLocalMap (nodes keep no locals) */
    public LocalMap currentCompositionLocalMap() {
        return new LocalMap() {};
    }

    /** consume(a real CompositionLocal): LocalView is the activity's decor view */
    public Object consume(androidx.compose.runtime.CompositionLocal<?> local) {
        if (local == androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalView() && context instanceof android.app.Activity) {
            return ((android.app.Activity) context).getWindow().getDecorView();
        }
        // Any other local throws here, unlike Compose, which gives every local its provided or
        // default value.
        throw new IllegalArgumentException("no stand-in for " + local);
    }
}
