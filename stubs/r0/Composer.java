// Stand-in for androidx.compose.runtime.Composer under an invented name. The invented names form one line of
// subclasses of r0.r_2 (which carries the logic and their member names), so the one runtime object passes every cast.
package r0;

public class Composer extends r0.r_2 {
    public Composer(android.content.Context context) {
        super(context);
    }

    /** consume(CompositionLocal) */
    public Object consume(m2_2 local) {
        return j(local);
    }
}
