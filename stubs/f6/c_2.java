// Stand-in for androidx.core.content.ContextCompat under its obfuscated name.
package f6;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class c_2 {
    private c_2() {}

    /** checkSelfPermission */
    public static int r(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
