package app.screens

import org.dallenex.app.AppContainer

class DispatcherSet(val receiver: AppContainer, val connection: Int) : () -> Any {

    /**
     * 0 stops the alert session; any other value reports whether monitoring is active.
     */
    override fun invoke(): Any {
        return when (connection) {
            0 -> {
                receiver.alerts.stopSession()
                Unit
            }
            else -> receiver.monitor.status.value.active
        }
    }

    /** invoke under the obfuscated Function0 name that SpeechPackManager's callers use. */
    fun a(): Any = invoke()
}
