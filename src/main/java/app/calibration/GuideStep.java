/*
 * Four guide steps, declared as ONBOARDING, VIBRATION, NOTIFICATIONS, SCREEN_ALERTS.
 */
package app.calibration;

public enum GuideStep {
    ONBOARDING,
    VIBRATION,
    NOTIFICATIONS,
    SCREEN_ALERTS;

    private GuideStep() {
    }
}
