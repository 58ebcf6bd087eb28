package app.audio

/** A capture ended by cancel, or by the deadline, before any audio was recorded. */
class CaptureCancelledException : Exception()
