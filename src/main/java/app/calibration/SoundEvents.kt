package app.calibration

/** A new event (id 0) under the names its Kotlin callers pass; the defaults are the masked constructor's. */
fun SoundEventEntity(
    slotId: Int?, soundName: String, eventTimeMs: Long, windowStartMs: Long, windowEndMs: Long, outcome: String,
    score: Float? = null, status: String = "LISTENING", summary: String = "",
) = SoundEventEntity(0L, slotId, soundName, eventTimeMs, windowStartMs, windowEndMs, outcome, score, status, summary)
