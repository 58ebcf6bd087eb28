package app.calibration

/** The four settings, as the settings store reads them. */
data class SoundSlotState(
    @JvmField val onboardingDone: Boolean,
    @JvmField val vibrationEnabled: Boolean,
    @JvmField val notificationsEnabled: Boolean,
    @JvmField val screenAlertsEnabled: Boolean,
) : f6.a_2(onboardingDone, vibrationEnabled, notificationsEnabled, screenAlertsEnabled) {
    /** The checks tab's slot tests and notification check can post: the app's notifications are on. */
    @JvmField val ready: Boolean = notificationsEnabled
    @JvmField val available: Boolean = notificationsEnabled
}
