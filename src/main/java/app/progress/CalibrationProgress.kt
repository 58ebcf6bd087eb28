package app.progress

/** A message the calibration screen shows (the message class under the name CalibrationState uses). */
interface CalibrationProgress
