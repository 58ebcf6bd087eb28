/*
 * Marker interface whose states are singleton objects, so callers compare them by identity.
 */
package app.audio

/** What the microphone probe reports: idle, starting, running with a level, finished, or failed. */
interface CaptureState : app.engine.EngineChoice

object IdleStatus : CaptureState

/** The probe is opening the microphone. */
object ListeningStatus : CaptureState

/** The probe ran its full time and stopped. */
object DisabledStatus : CaptureState
