/*
 * record passes the event straight to the DAO and returns its Long result. The directory getters
 * are functions, so each read resolves them afresh.
 */
package core

import app.calibration.SoundEventEntity
import app.calibration.StatusDao
import java.io.File

/** Detections and monitor stops as kept in sound_events (the newest three), beside the app's file locations. */
class DetectionRepository(
    @JvmField val dao: StatusDao,
    @JvmField val filesDir: () -> File,
    @JvmField val cacheDir: () -> File,
) {
    suspend fun record(event: SoundEventEntity): Long = dao.recordStatus(event)
}
