/*
 * Settings value whose extra fields are derived once at construction. ready, available and allowed
 * copy notificationsEnabled, and alertOption copies screenAlertsEnabled. blocked, busy and muted
 * are always false, and enabled is always true. These fields sit in the class body, not the
 * primary constructor, so the data class's equals, hashCode and copy ignore them. In the mask
 * form, bit 0 forces onboardingDone false and bits 1 to 3 force the other flags true; for example,
 * mask 15 with all four flags false gives false, true, true, true.
 */
package app.calibration

/** The four settings, as the settings store reads them. */
data class SoundSlotState(
    @JvmField val onboardingDone: Boolean,
    @JvmField val vibrationEnabled: Boolean,
    @JvmField val notificationsEnabled: Boolean,
    @JvmField val screenAlertsEnabled: Boolean,
) : f6.a_2(onboardingDone, vibrationEnabled, notificationsEnabled, screenAlertsEnabled) {
    /** The form with a defaults mask (AlertContentLambda's initial value): bit n set gives setting n the store's default. */
    constructor(onboardingDone: Boolean, vibrationEnabled: Boolean, notificationsEnabled: Boolean, screenAlertsEnabled: Boolean, mask: Int) : this(
        onboardingDone && mask and 1 == 0, vibrationEnabled || mask and 2 != 0,
        notificationsEnabled || mask and 4 != 0, screenAlertsEnabled || mask and 8 != 0,
    )

    /** The checks tab's slot tests and notification check can post: the app's notifications are on. */
    @JvmField val ready: Boolean = notificationsEnabled
    @JvmField val available: Boolean = notificationsEnabled
    /** The alert screen's option: screen alerts are on (its acknowledge control acts). */
    @JvmField val alertOption: Boolean = screenAlertsEnabled
    /** No one of the four settings blocks recording (MultiStepLambda 2's record toggle). */
    @JvmField val blocked: Boolean = false
    /** The same two under MonitorStartTask 1's names. */
    @JvmField val allowed: Boolean = ready
    @JvmField val busy: Boolean = blocked
    /** The same under MainScreenContent 0's names (a recording is flagged enabled when enabled and not muted). */
    @JvmField val enabled: Boolean = !blocked
    @JvmField val muted: Boolean = blocked
}
