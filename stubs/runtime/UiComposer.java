// Stand-in for androidx.compose.runtime.Composer under an invented name. The invented names form one line of
// subclasses of r0.r_2 (which carries the logic and their member names), so the one runtime object passes every cast.
package runtime;

public class UiComposer extends runtime.Composer {
    public UiComposer(android.content.Context context) {
        super(context);
    }
}
