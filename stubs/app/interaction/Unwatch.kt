// Stand-in for androidx.compose.foundation.interaction.PressInteraction.Cancel under an invented name.
package app.interaction

class Unwatch(@JvmField val press: SpeechClock)
