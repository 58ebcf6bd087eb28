// Stand-in for androidx.compose.foundation.interaction.PressInteraction.Release under an invented name.
package app.interaction

class Watch(@JvmField val press: SpeechClock)
