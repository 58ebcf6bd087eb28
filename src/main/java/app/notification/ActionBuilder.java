/*
 * Holds the parts of a notification action: the title passed through NotificationTexts.limit, the
 * intent to fire and an empty extras bundle. It starts enabled with generated replies allowed and
 * no icon. Only icon and allowGeneratedReplies can change after construction.
 */
package app.notification;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

public final class ActionBuilder {
    public IconCompat icon;
    public final Bundle extras;
    public final boolean enabled;
    public final PendingIntent actionIntent;
    public final CharSequence title;
    public boolean allowGeneratedReplies;

    public ActionBuilder(CharSequence title, PendingIntent actionIntent) {
        Bundle bundle = new Bundle();
        this.allowGeneratedReplies = true;
        this.icon = null;
        this.title = NotificationTexts.limit(title);
        this.actionIntent = actionIntent;
        this.extras = bundle;
        this.enabled = true;
        this.allowGeneratedReplies = true;
    }

    public final IconCompat getIcon() {
        return this.icon;
    }
}
