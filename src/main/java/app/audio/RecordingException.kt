package app.audio

/** A recording that could not be used for calibration (CalibrationSuspendJob shows its own message for it). */
class RecordingException(message: String? = null) : Exception(message)
