/*
 * A notification style for the expanded view. apply takes the platform Notification.Builder from
 * the given builder's first field and attaches a BigTextStyle that shows bigText.
 */
package app.notification;

import app.tasks.SpeechMatcher;

import android.app.Notification;

import styles.NotificationStyle;

public final class BigTextStyleCompat extends NotificationStyle {
    public CharSequence bigText;

    @Override
    public final void apply(SpeechMatcher builder) {
        Notification.Builder notificationBuilder = (Notification.Builder) builder.first;
        // Passing the builder to the BigTextStyle constructor attaches the style to it. The
        // expanded title is set to null, so no separate big title is shown.
        new Notification.BigTextStyle(notificationBuilder).setBigContentTitle((CharSequence) null).bigText(this.bigText);
    }

    @Override
    public final String getStyleClassName() {
        return "androidx.core.app.NotificationCompat$BigTextStyle";
    }
}
