// Stand-in for androidx.core.app.NotificationCompat.Builder under its obfuscated name; a() builds through the real one.
package f3;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

public class c_2 {
    private final NotificationCompat.Builder builder;
    /** mNotification: carries the small icon. */
    public final Notification v = new Notification();
    public CharSequence e;
    public CharSequence f;
    public PendingIntent g;
    public boolean w;

    public c_2(Context context, String channelId) {
        builder = new NotificationCompat.Builder(context, channelId);
    }

    /** limitCharSequenceLength */
    public static CharSequence b(CharSequence text) {
        return text == null || text.length() <= 5120 ? text : text.subSequence(0, 5120);
    }

    /** setFlag(mask, value) */
    public void c(int mask, boolean value) {
        // Masks other than these three are dropped, unlike the library's setFlag, which sets any
        // mask in the notification's flags.
        if (mask == Notification.FLAG_ONLY_ALERT_ONCE) builder.setOnlyAlertOnce(value);
        else if (mask == Notification.FLAG_AUTO_CANCEL) builder.setAutoCancel(value);
        else if (mask == Notification.FLAG_ONGOING_EVENT) builder.setOngoing(value);
    }

    /** setStyle */
    public void d(b_2 style) {
        builder.setStyle(new NotificationCompat.BigTextStyle().bigText(style.b));
    }

    /** build */
    public Notification a() {
        return builder.setSmallIcon(v.icon).setContentTitle(e).setContentText(f).setContentIntent(g).setSilent(w).build();
    }
}
