// Stand-in for androidx.compose.foundation.interaction.PressInteraction.Press under an invented name (position packed as x:y floats).
package app.interaction

class SpeechClock(@JvmField val pressPosition: Long)
