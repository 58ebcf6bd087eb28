/*
 * Suspend function object over a CoroutineScope, so it fits a launch or withContext block;
 * invoking it calls the DAO's refreshSlot once with the stored slot.
 */
package app.calibration

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A slot's samples deleted (SuspendBlock 4's step on the DAO's dispatcher): every sample row of the slot goes and
 * its id is queued in file_deletions, in one transaction (CalibrationDao.refreshSlot).
 */
class SlotUpdate(
    private val dao: CalibrationDao,
    private val slot: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = dao.refreshSlot(slot)
}
