/*
 * A static-only holder that can't be instantiated; forSlot passes the slot straight to
 * VibrationPatterns.patternFor and returns its array as is.
 */
package app.feedback;

import alerts.VibrationPatterns;

import org.dallenex.domain.SoundSlot;

/** MonitorNotifications' companion function as MainActivityHandler 2 names it: a slot's own vibration pattern. */
public final class NotificationIds {
    private NotificationIds() {}

    public static long[] forSlot(SoundSlot slot) {
        return VibrationPatterns.patternFor(slot);
    }
}
