/*
 * Wraps the container's core.SessionController and exposes the calibration state flow beside it.
 * finish, cancel and dismiss each pass straight through to the wrapped controller.
 */
package app.ui

/**
 * The in-app session as the main screen's root reads it: the slot calibration's state (CalibrationState, what the
 * pack download's check reads) and the container's session controller's actions, which reach the calibration.
 */
class SessionController(private val session: core.SessionController, @JvmField val state: kotlinx.coroutines.flow.StateFlow<*>) {
    fun finish() = session.finish()

    fun cancel() = session.cancel()

    fun dismiss() = session.dismiss()
}
