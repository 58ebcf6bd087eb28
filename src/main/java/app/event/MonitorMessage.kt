package app.event

/** The app's message class under the name CalibrationSuspendJob uses. */
class MonitorMessage(resId: Int, vararg args: Any?) : app.messages.MonitorMessage(resId, *args)
