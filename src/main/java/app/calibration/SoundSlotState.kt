package app.calibration

/** The four settings, as the settings store reads them. */
data class SoundSlotState(
    @JvmField val onboardingDone: Boolean,
    @JvmField val vibrationEnabled: Boolean,
    @JvmField val notificationsEnabled: Boolean,
    @JvmField val screenAlertsEnabled: Boolean,
)
