// Stand-in for androidx.activity.compose.ManagedActivityResultLauncher under its obfuscated name: launches through the activity's ActivityResultRegistry.
package d;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;

import java.util.UUID;

public final class g_2 implements r0.r_2.Disposer, app.permissions.PermissionLauncher {
    /** The callback of the latest pass. */
    public j5.c_2 callback;
    private final ActivityResultLauncher<Object> launcher;

    public g_2(ActivityResultRegistry registry, g.a_2 contract, j5.c_2 callback) {
        this.callback = callback;
        // A fresh random key on every construction; Compose keeps the key across recreation with
        // rememberSaveable.
        launcher = registry.register(UUID.randomUUID().toString(), contract, result -> this.callback.k(result));
    }

    /** launch(input) */
    @Override
    public void U(Object input) {
        launcher.launch(input);
    }

    @Override
    public void dispose() {
        launcher.unregister();
    }
}
