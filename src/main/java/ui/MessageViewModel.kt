package ui

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import messages.ResourceMessage

/** The one message the main screen shows; null when none. */
class MessageViewModel : ViewModel() {
    val current = MutableStateFlow<ResourceMessage?>(null)

    fun show(message: ResourceMessage) {
        current.value = message
    }

    /** The app's message class shown as the shell's ResourceMessage. */
    fun showMessage(message: app.messages.MonitorMessage) = show(ResourceMessage(message.resId, message.arguments))

    fun dismiss() {
        current.value = null
    }
}
