/*
 * create and createDefault forward to vibratePattern and sendTestNotification, so an
 * implementation supplies only those two methods, and either name has the same effect unless the
 * defaults are overridden.
 */
package app.feedback;

import alerts.AlertResult;

/**
 * The container's feedback (alerts.NotificationHelper) under the name the decompiled root reads it by: create plays a
 * vibration pattern (repeat -1: once), createDefault posts the test notification.
 */
public interface AlertFeedback {
    AlertResult vibratePattern(long[] pattern, int repeat);

    AlertResult sendTestNotification();

    default AlertResult create(long[] pattern, int repeat) {
        return vibratePattern(pattern, repeat);
    }

    default AlertResult createDefault() {
        return sendTestNotification();
    }
}
