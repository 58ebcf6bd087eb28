package app.calibration

/** The profile library before the store has answered. */
fun StartedFlow(): StartedFlow = StartedFlow(null, 0, 15)
