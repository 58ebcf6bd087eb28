// Stand-in for androidx.compose.runtime.Composer under an invented name. The invented names form one line of
// subclasses of r0.r_2 (which carries the logic and their member names), so the one runtime object passes every cast.
package app.runtime;

public class Composer extends runtime.Composer {
    public Composer(android.content.Context context) {
        super(context);
    }

    /** currentCompositionLocalMap (nodes keep no locals) */
    public runtime.LocalMap currentCompositionLocalMap() {
        // Always the same shared map, unlike Compose, which returns the locals provided at that
        // point.
        return LOCALS;
    }

    private static final runtime.LocalMap LOCALS = new runtime.LocalMap() {};
}
