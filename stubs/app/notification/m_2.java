// Stand-in for androidx.core.app.NotificationManagerCompat under an obfuscated name: b is the platform manager, a(n) posts the test notification.
package app.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public final class m_2 {
    private final NotificationManagerCompat compat;
    public final NotificationManager b;

    public m_2(Context context) {
        compat = NotificationManagerCompat.from(context);
        b = context.getSystemService(NotificationManager.class);
    }

    /** notify(1001, notification), specialized by R8 */
    public void a(Notification notification) {
        // The id is fixed at 1001, so each post replaces the previous one; the library takes any
        // id.
        compat.notify(1001, notification);
    }
}
