// Stand-in for androidx.activity.OnBackPressedCallback under its obfuscated name: b its cancellables.
package d;

/**
 * Holds only the cancellables; OnBackPressedCallback also has an enabled flag and
 * handleOnBackPressed.
 */
public class c_2 {
    public final java.util.concurrent.CopyOnWriteArrayList<c.d_2> b = new java.util.concurrent.CopyOnWriteArrayList<>();
}
