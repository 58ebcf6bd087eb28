// Stand-in for androidx.core.content.ContextCompat and (merged by R8) ActivityResultRegistryKt under their obfuscated name.
package f6;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class c_2 {
    private c_2() {}

    /** checkSelfPermission */
    public static int r(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /** rememberLauncherForActivityResult(contract, onResult): registers once with the activity's registry, keeps the latest callback. */
    public static d.g_2 S(g.a_2 contract, j5.c_2 onResult, r0.r_2 composer) {
        Object held = composer.K();
        if (held instanceof d.g_2) {
            ((d.g_2) held).callback = onResult;
            return (d.g_2) held;
        }
        d.g_2 launcher = new d.g_2(((androidx.activity.result.ActivityResultRegistryOwner) composer.context).getActivityResultRegistry(), contract, onResult);
        composer.f0(launcher);
        return launcher;
    }
}
