// Stand-in for R8-merged library statics under an invented name: NotificationManagerCompat.canUseFullScreenIntent.
package data;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public final class Sql {
    private Sql() {}

    public static boolean canUseFullScreenIntent(Context context) {
        return NotificationManagerCompat.from(context).canUseFullScreenIntent();
    }
}
