package app.monitor

/** The message type EnrollmentState.copy takes. */
interface CalibrationMessage : CalibrationProgress
