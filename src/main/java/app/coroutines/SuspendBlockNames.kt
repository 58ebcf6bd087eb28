/*
 * Bridges functions that carry an explicit Continuation to the suspend members of the DAOs, the
 * sample store and Job. Each adapter wraps exactly one call in a suspend lambda and starts it on
 * the caller's continuation without interception, so no dispatcher switch happens at the start.
 * The property getters are plain aliases read afresh on every access, while dispatcher and
 * slotStore return fixed values rather than anything stored.
 */
package app.coroutines

import app.calibration.CalibrationDao
import app.calibration.SampleEntity
import app.calibration.SampleStore
import app.calibration.SoundEventEntity
import app.calibration.StatusDao
import app.ui.screens.RecordViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.dallenex.domain.SoundSlot
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The names SuspendBlock's bodies call, joined to the members that do the work. A suspend function called with the
// body's own continuation returns its result or COROUTINE_SUSPENDED, as compiled code calls it.

internal fun StatusDao.Companion.insertEvent(dao: StatusDao, event: SoundEventEntity, continuation: Continuation<Any?>): Any? =
    suspend { dao.recordStatus(event) }.startCoroutineUninterceptedOrReturn(continuation)

/** deleteCalibration's body, now insertStoredSample: the sample written back, its pending entry dropped. */
internal fun CalibrationDao.Companion.saveSample(dao: CalibrationDao, sample: SampleEntity, continuation: Continuation<Any?>): Any? =
    suspend { dao.insertStoredSample(sample) }.startCoroutineUninterceptedOrReturn(continuation)

/** refreshModel's body: one sample's row deleted by id and its id queued. */
internal fun CalibrationDao.Companion.saveName(dao: CalibrationDao, id: String, continuation: Continuation<Any?>): Any? =
    suspend { dao.refreshModel(id) }.startCoroutineUninterceptedOrReturn(continuation)

/**
 * Alias for the store's own dao, read on each access rather than cached.
 */
internal val SampleStore.calibrationDao get() = dao

/** The DAO's work runs on the IO dispatcher, as the store's does. */
internal val CalibrationDao.dispatcher: CoroutineDispatcher get() = Dispatchers.IO

/**
 * A slot's id is simply its number; no separate identifier is looked up.
 */
internal val SoundSlot.id get() = number

/** runInScope with a suspend () -> T (a SuspendBlock or a task) and the caller's continuation. */
@Suppress("UNCHECKED_CAST")
internal fun SampleStore.runTask(task: Any, continuation: Continuation<Any?>): Any? =
    suspend { runInScope { (task as suspend () -> Any?)() } }.startCoroutineUninterceptedOrReturn(continuation)

/** The calibration repository's slot store: none is in the tree, so SuspendBlock 8 ends at its cast. */
internal val SampleStore.slotStore: Any? get() = null

/**
 * The record screen's store is its repository field, read on each access.
 */
internal val RecordViewModel.sampleStore get() = repository

/**
 * Hands the job and the caller's continuation to Jobs.awaitCompletion and returns whatever it
 * gives, unchanged.
 */
internal fun Job.join(continuation: Continuation<Any?>): Any? = app.jobs.Jobs.awaitCompletion(this, continuation)
