package app.ui

/** The in-app session as the main screen's root reads it: the container's session controller's state and actions. */
class SessionController(private val session: core.SessionController) {
    @JvmField val state = session.state

    fun finish() = session.finish()

    fun cancel() = session.cancel()

    fun dismiss() = session.dismiss()
}
