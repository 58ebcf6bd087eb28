// Stand-in for androidx.activity.compose.ManagedActivityResultLauncher under an invented name (d.g_2 is one): launch is U.
package app.permissions;

public interface PermissionLauncher {
    void U(Object input);

    default void launch(Object input) {
        U(input);
    }
}
