/*
 * Suspend function object that runs its two store calls in a fixed order: the DAO call for the id,
 * then a reload.
 */
package app.calibration

import kotlin.coroutines.Continuation

/**
 * One stored sample deleted by its id (SuspendBlock 10's task, run under the store's lock): its row goes and its id
 * is queued in file_deletions (CalibrationDao.refreshModel; an unknown id does nothing), then the store removes the
 * queued files, as SuspendBlock 4 does for a slot.
 */
class NamedSampleTask(
    private val store: SampleStore,
    private val id: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        store.dao.refreshModel(id)
        // reload runs only after refreshModel returns; if refreshModel throws, reload is skipped.
        store.reload()
    }
}
