package app.progress

/** The message type CalibrationState.copy$default takes. */
interface ProgressText : CalibrationProgress
