package app.monitor

/** A message the enrollment screen shows (the message class under the name EnrollmentState uses). */
interface CalibrationProgress
