// Stand-in for Compose's clickable node (its pending press job) under an invented name.
package app.press

class PressHandler {
    @JvmField var pendingJob: kotlinx.coroutines.Job? = null
}
