// Stand-in for androidx.core.app.NotificationCompat.Builder.limitCharSequenceLength under an invented name.
package app.notification;

public final class NotificationTexts {
    private NotificationTexts() {}

    public static CharSequence limit(CharSequence text) {
        return f3.c_2.b(text);
    }
}
