/*
 * Runs twelve separate suspend bodies inside one continuation class, chosen by resumeIndex; each
 * body is a small state machine that keeps its resume point in label. The field receiver and the
 * constructor value argument carry that body's inputs. create builds a fresh instance for the same
 * index, casting the inputs to the types that body expects, and runs it at once. invokeSuspend
 * either starts the chosen body or re-enters it after a suspension. The bodies run a flow inside a
 * database write transaction, call DAO and store operations, keep a floating action mode or a
 * pending request alive until a completion signal fires, run view-model steps that wait for a
 * pending job before starting store tasks and updating UI state, and start a recorder. When the
 * recorder start fails, the last body keeps the caught error in receiver across a later
 * suspension.
 */
package app.coroutines

import app.tasks.SlotStore
import app.continuation.CoroutineSingletons
import android.os.Looper
import androidx.lifecycle.d0_2
import b5.Continuation2
import b6.IoScheduler
import app.calibration.CalibrationDao
import app.calibration.DispatchUtils
import app.calibration.NamedSampleTask
import app.calibration.SampleEntity
import app.calibration.SampleStore
import app.calibration.SlotUpdate
import app.calibration.SoundEventEntity
import app.calibration.StatusDao
import g0.ActionModeController
import g0.ActionModeSession
import g0.FloatingCallback
import g0.MenuAction
import g0.StartActionModeRunnable
import g0.ToolbarMenu
import g6.MonitorMessage
import ui.compose.MenuItems
import ui.compose.PendingRequest
import ui.compose.RequestHolder
import j4.TransactionLambda
import j5.Block
import app.ui.screens.CalibrationState
import app.ui.screens.CalibrationViewModel
import app.ui.screens.EnrollmentState
import app.ui.screens.RecordViewModel
import org.dallenex.app.R
import org.dallenex.domain.SoundSlot
import q2.ListUtils
import s3.RecordingState
import s3.StartFailure
import s3.StartResult
import u5.CoroutinesKt
import v4.Unit
import kotlin.coroutines.Continuation
import z4.EmptyCoroutineContext

// One suspend body per resumeIndex; receiver and argument hold that body's inputs.
class SuspendBlock(
    var receiver: Any?,
    val argument: Any?,
    completion: Continuation<Any?>?,
    val resumeIndex: Int,
) : Continuation2(1, completion), Block {
    /**
     * Resume point of the running body: 0 before the first run, and set to the next suspension
     * point's number just before each suspending call, so the re-entered invokeSuspend continues
     * from that point; any value a body does not expect throws IllegalStateException.
     */
    var label = 0

    /**
     * Builds the recorder-start body (index 11, handled by the else branch); receiver starts null
     * because that body later uses it to hold a caught start error.
     */
    constructor(recorder: RecordingState, completion: Continuation<Any?>?) : this(null, recorder, completion, 11)

    /**
     * Builds a new instance with the same resumeIndex, casting receiver and argument to that
     * body's types (a mismatch throws ClassCastException), and runs it straight away with Unit. It
     * returns either the body's result or COROUTINE_SUSPENDED. Any index other than 0 to 10 takes
     * the recorder path and needs argument to be a RecordingState.
     */
    override fun create(value: Any?): Any? {
        val completion = value as Continuation<Any?>
        return when (resumeIndex) {
            0 -> SuspendBlock(receiver as Database, argument as CalibrationFlow, completion, 0).invokeSuspend(Unit.INSTANCE)
            1 -> SuspendBlock(receiver as StatusDao, argument as SoundEventEntity, completion, 1).invokeSuspend(Unit.INSTANCE)
            2 -> SuspendBlock(receiver as CalibrationDao, argument as SampleEntity, completion, 2).invokeSuspend(Unit.INSTANCE)
            3 -> SuspendBlock(receiver as CalibrationDao, argument as String, completion, 3).invokeSuspend(Unit.INSTANCE)
            4 -> SuspendBlock(receiver as SampleStore, argument as SoundSlot, completion, 4).invokeSuspend(Unit.INSTANCE)
            5 -> SuspendBlock(receiver as ActionModeController, argument as MenuItems, completion, 5).invokeSuspend(Unit.INSTANCE)
            6 -> SuspendBlock(receiver as RequestHolder, argument as PendingRequest, completion, 6).invokeSuspend(Unit.INSTANCE)
            7 -> SuspendBlock(receiver as Database, argument as Block, completion, 7).invokeSuspend(Unit.INSTANCE)
            8 -> SuspendBlock(receiver as CalibrationViewModel, argument as SoundSlot, completion, 8).invokeSuspend(Unit.INSTANCE)
            9 -> SuspendBlock(receiver as RecordViewModel, argument as SoundSlot, completion, 9).invokeSuspend(Unit.INSTANCE)
            10 -> SuspendBlock(receiver as RecordViewModel, argument as String, completion, 10).invokeSuspend(Unit.INSTANCE)
            else -> SuspendBlock(argument as RecordingState, completion).invokeSuspend(Unit.INSTANCE)
        }
    }

    /**
     * result is Unit on the first run, or the value delivered by the suspension being resumed;
     * each body runs it through throwOnFailure before using it. Returning the suspended marker
     * means the body has paused and will be re-entered with label already set.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        return when (resumeIndex) {
            // Runs the flow's create inside a write transaction. Success marks the transaction
            // successful before finishSuspend ends it. Every throw, whether from the flow, from a
            // resumed failure or from marking success, calls finishSuspend without marking success
            // and then rethrows.
            0 -> {
                val database = receiver as Database
                val value: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        // On resumption the transaction opened on the first run is still open, so
                        // a failed result must still end it here.
                        ListUtils.throwOnFailure(result)
                    } catch (th: Throwable) {
                        finishSuspend(database)
                        throw th
                    }
                    value = result
                } else {
                    ListUtils.throwOnFailure(result)
                    database.assertNotMainThread()
                    database.assertNotMainThread()
                    val connection = database.openHelper().writableDatabase()
                    if (!connection.inTransaction()) {
                        // Syncs the invalidation triggers before the transaction begins.
                        val tracker = database.invalidationTracker()
                        val syncTriggers = CoroutineBody(tracker, null, 1)
                        // Clears the current thread's interrupted status before blocking on the
                        // trigger sync.
                        Thread.interrupted()
                        val blockingBody = MultiCaseSuspendLambda(syncTriggers, null)
                        // Blocks this thread until the tracker's sync body finishes, so the
                        // transaction begins only after it.
                        CoroutinesKt.runBlocking(EmptyCoroutineContext.INSTANCE, blockingBody)
                    }
                    // With write-ahead logging, a non-exclusive begin lets readers on other
                    // connections keep reading during the write; otherwise a plain exclusive begin
                    // is used.
                    if (connection.isWriteAheadLoggingEnabled()) connection.beginTransactionNonExclusive() else connection.beginTransaction()
                    value = try {
                        val flow = argument as CalibrationFlow
                        // label is set before the call, so if the flow suspends the resumed run
                        // takes the label-1 branch and treats result as the flow's value.
                        label = 1
                        val created = flow.create(this)
                        if (created === suspended) {
                            // Returning here leaves the transaction open on purpose; it is
                            // committed or ended when the body is resumed.
                            return suspended
                        }
                        created
                    } catch (th: Throwable) {
                        finishSuspend(database)
                        throw th
                    }
                }
                try {
                    // Reached on both paths: directly when create returned without suspending, or
                    // after resumption with the flow's value.
                    database.openHelper().writableDatabase().setTransactionSuccessful()
                } catch (th: Throwable) {
                    finishSuspend(database)
                    throw th
                }
                finishSuspend(database)
                value
            }
            // Hands back insertEvent's return value as it is; if that value is the suspended
            // marker, returning it suspends this body, and the resumed result becomes the value.
            1 -> {
                val value: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ListUtils.throwOnFailure(result)
                    value = result
                } else {
                    ListUtils.throwOnFailure(result)
                    val dao = receiver as StatusDao
                    val event = argument as SoundEventEntity
                    label = 1
                    value = StatusDao.insertEvent(dao, event, this)
                }
                value
            }
            2 -> {
                // Saves the sample through the DAO and ignores its result; the body finishes with
                // Unit whether it ran straight through or was resumed.
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ListUtils.throwOnFailure(result)
                } else {
                    ListUtils.throwOnFailure(result)
                    val dao = receiver as CalibrationDao
                    val sample = argument as SampleEntity
                    label = 1
                    if (CalibrationDao.saveSample(dao, sample, this) === suspended) {
                        return suspended
                    }
                }
                Unit.INSTANCE
            }
            3 -> {
                // Same shape as the sample save, but for a name string.
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ListUtils.throwOnFailure(result)
                } else {
                    ListUtils.throwOnFailure(result)
                    val dao = receiver as CalibrationDao
                    val name = argument as String
                    label = 1
                    if (CalibrationDao.saveName(dao, name, this) === suspended) {
                        return suspended
                    }
                }
                Unit.INSTANCE
            }
            // Two steps in order: run a SlotUpdate for the slot's id on the DAO's dispatcher, then
            // reload the store. Resuming at label 1 falls through to the reload, while resuming at
            // label 2 returns at once because both steps are done.
            4 -> {
                val store = receiver as SampleStore
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        ListUtils.throwOnFailure(result)
                        return Unit.INSTANCE
                    }
                    ListUtils.throwOnFailure(result)
                } else {
                    ListUtils.throwOnFailure(result)
                    val calibrationDao = store.calibrationDao
                    val slotId = (argument as SoundSlot).id
                    label = 1
                    val value = DispatchUtils.runOn(calibrationDao.dispatcher, SlotUpdate(calibrationDao, slotId, null), this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                // The reload runs only after the slot update has completed, whether or not that
                // update suspended.
                label = 2
                if (SampleStore.reload(store, this) === suspended) {
                    return suspended
                }
                Unit.INSTANCE
            }
            // Shows a floating action mode for the given menu items and keeps it until the
            // session's done signal completes. It then tears everything down through
            // closeActionMode, on normal completion and on any throw while waiting.
            5 -> {
                val controller = receiver as ActionModeController
                val releasable = controller.releasable
                val view = controller.view

                // Teardown releases the controller's releasable, finishes any active mode, removes
                // a posted start runnable that has not run yet, and clears actionMode.
                fun closeActionMode() {
                    releasable.release()
                    controller.actionMode?.finish()
                    val pending = controller.pendingStart
                    if (pending != null) {
                        view.removeCallbacks(pending)
                    }
                    controller.actionMode = null
                }

                if (label != 0 && label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                var session: ActionModeSession? = null
                if (label == 0) {
                    ListUtils.throwOnFailure(result)
                    val newSession = ActionModeSession()
                    val items = argument as MenuItems
                    // The menu's two actions share the same controller and items and differ only
                    // in their index value, 0 or 1.
                    var menu = ToolbarMenu(newSession, MenuAction(controller, items, 0), MenuAction(controller, items, 1), view)
                    val transform = controller.menuTransform
                    if (transform != null) {
                        // The optional transform may replace the menu; a null result keeps the
                        // original one.
                        val transformed = transform.create(menu) as ToolbarMenu?
                        if (transformed != null) {
                            menu = transformed
                        }
                    }
                    val looper = Looper.myLooper()
                    val handler = view.handler
                    // If the view has no handler, its looper reads as null. A thread with a looper
                    // then posts the start, while a thread without one starts the mode directly.
                    if (looper !== handler?.looper) {
                        // Not on the view's thread: start the action mode from a posted runnable.
                        var pending = controller.pendingStart
                        // An existing pendingStart runnable is reused and posted again instead of
                        // a new one being built.
                        if (pending == null) {
                            pending = StartActionModeRunnable(controller, menu, newSession, 0)
                            controller.pendingStart = pending
                        }
                        view.post(pending)
                    } else {
                        // When the view refuses to start the mode, the body ends at once with
                        // Unit, without waiting on the session and without teardown.
                        val mode = view.startActionMode(FloatingCallback(menu), 1) ?: return Unit.INSTANCE
                        controller.actionMode = mode
                    }
                    session = newSession
                }
                try {
                    // session is null only after resumption at label 1, where the await has
                    // already completed and only result needs checking.
                    if (session == null) {
                        ListUtils.throwOnFailure(result)
                    } else {
                        label = 1
                        if (session.done.await(this) === suspended) {
                            return suspended
                        }
                    }
                } catch (th: Throwable) {
                    closeActionMode()
                    throw th
                }
                closeActionMode()
                Unit.INSTANCE
            }
            // Publishes the request in the holder's current slot while it waits for the request's
            // done signal. The slot is reset to null both after completion and when the wait
            // throws, so current never keeps a finished or failed request.
            6 -> {
                val request = argument as PendingRequest
                val current = (receiver as RequestHolder).current
                if (label != 0 && label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (label == 0) {
                    ListUtils.throwOnFailure(result)
                }
                try {
                    if (label != 0) {
                        ListUtils.throwOnFailure(result)
                    } else {
                        current.value = request
                        label = 1
                        if (request.done.await(this) === suspended) {
                            return suspended
                        }
                    }
                } catch (th: Throwable) {
                    current.value = null
                    throw th
                }
                current.value = null
                Unit.INSTANCE
            }
            // Wraps the block in a TransactionLambda for this database and hands it to
            // useConnection with false. Like the event insert, it returns that call's value or
            // suspended marker directly.
            7 -> {
                val value: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ListUtils.throwOnFailure(result)
                    value = result
                } else {
                    ListUtils.throwOnFailure(result)
                    val database = receiver as Database
                    val block = argument as Block
                    val transaction = TransactionLambda(database, null, block, 0)
                    label = 1
                    value = database.useConnection(false, transaction, this)
                }
                value
            }
            // Runs the d0_2 body for the repository's slot store and this slot on the IO
            // scheduler. Only after it completes does the UI state change to a CalibrationState
            // carrying the calibration_view_model_03 message.
            8 -> {
                val viewModel = receiver as CalibrationViewModel
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ListUtils.throwOnFailure(result)
                } else {
                    ListUtils.throwOnFailure(result)
                    val repository = viewModel.repository
                    val slot = argument as SoundSlot
                    label = 1
                    // The cast throws if the repository's slotStore is not a SlotStore.
                    val slotStore = repository.slotStore as SlotStore
                    val value = CoroutinesKt.withContext(IoScheduler.INSTANCE, d0_2(slotStore, slot, null, 7), this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                val uiState = viewModel.uiState
                val calibrationState = CalibrationState(null, null, MonitorMessage(R.string.calibration_view_model_03), 95)
                uiState.updateState(null, calibrationState)
                Unit.INSTANCE
            }
            // Three stages: wait for any pending job, then run the slot-clear-and-reload body
            // (index 4) as a store task, then update the enrollment state. Resuming at label 1
            // continues with the task, and resuming at label 2 goes straight to the state update.
            9 -> {
                val viewModel = receiver as RecordViewModel
                if (label != 0 && label != 1 && label != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (label == 2) {
                    ListUtils.throwOnFailure(result)
                } else {
                    if (label == 1) {
                        ListUtils.throwOnFailure(result)
                    } else {
                        ListUtils.throwOnFailure(result)
                        val job = viewModel.pendingJob
                        // With no pending job the body skips the join and does not suspend here.
                        if (job != null) {
                            label = 1
                            if (job.join(this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    val store = viewModel.sampleStore
                    val slot = argument as SoundSlot
                    label = 2
                    // The task is a fresh index-4 body with no completion of its own, so the clear
                    // and the reload run through the store's runTask.
                    if (store.runTask(SuspendBlock(store, slot, null, 4), this) === suspended) {
                        return suspended
                    }
                }
                val uiState = viewModel.uiState
                // Compare-and-set loop: if another writer changes uiState between the read and
                // compareAndSet, the copy is rebuilt from the newer value and tried again, so no
                // concurrent update is overwritten.
                while (true) {
                    val value = uiState.value
                    val updated = EnrollmentState.copy(
                        value as EnrollmentState,
                        null,
                        false,
                        false,
                        0L,
                        null,
                        null,
                        null,
                        false,
                        MonitorMessage(R.string.profiles_view_model_10),
                        null,
                        null,
                        3582
                    )
                    if (uiState.compareAndSet(value, updated)) {
                        break
                    }
                }
                Unit.INSTANCE
            }
            // Same wait-then-run-task pattern as the slot body, but the task saves a sample under
            // the given name. Resuming at label 2 returns Unit at once, and this body never
            // touches UI state.
            10 -> {
                val viewModel = receiver as RecordViewModel
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        ListUtils.throwOnFailure(result)
                        return Unit.INSTANCE
                    }
                    ListUtils.throwOnFailure(result)
                } else {
                    ListUtils.throwOnFailure(result)
                    val job = viewModel.pendingJob
                    if (job != null) {
                        label = 1
                        if (job.join(this) === suspended) {
                            return suspended
                        }
                    }
                }
                val store = viewModel.sampleStore
                val name = argument as String
                label = 2
                if (store.runTask(NamedSampleTask(store, name, null), this) === suspended) {
                    return suspended
                }
                Unit.INSTANCE
            }
            else -> {
                // Starts the recorder and always returns a Pair of the outcome and true. The
                // outcome is the StartResult from the start call, which may be null, or a
                // StartFailure built from the thrown error and a code from the recorder's
                // errorCodes.
                val recorder = argument as RecordingState
                val startResult: StartResult?
                if (label == 2) {
                    // The error was stored in receiver before the code lookup suspended, so it is
                    // read back from there on resumption.
                    val error = receiver as Throwable
                    ListUtils.throwOnFailure(result)
                    // The resumed result is the error code; for example, a result of 5 yields
                    // StartFailure(error, 5).
                    startResult = StartFailure(error, (result as Number).toInt())
                } else {
                    if (label != 0 && label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    if (label == 0) {
                        ListUtils.throwOnFailure(result)
                    }
                    var error: Throwable? = null
                    var started: StartResult? = null
                    // Throws from the start call, including a failed resumed result, are caught
                    // here and turned into a failure outcome instead of ending the body.
                    try {
                        val value: Any?
                        if (label != 0) {
                            ListUtils.throwOnFailure(result)
                            value = result
                        } else {
                            label = 1
                            value = RecordingState.start(recorder, true, this)
                            if (value === suspended) {
                                return suspended
                            }
                        }
                        started = value as StartResult?
                    } catch (th: Throwable) {
                        error = th
                    }
                    if (error != null) {
                        // A failed start is reported together with the recorder's error code.
                        val codes = recorder.errorCodes()
                        // receiver is the only field this body can write, so it carries the error
                        // across the suspension in nextCode; label 2 sends the resumed run to the
                        // branch that reads it.
                        receiver = error
                        label = 2
                        val code = codes.nextCode()
                        if (code === suspended) {
                            return suspended
                        }
                        // Reached only when nextCode returned a code without suspending.
                        started = StartFailure(error, (code as Number).toInt())
                    }
                    startResult = started
                }
                Pair(startResult, true)
            }
        }
    }

    // Ends the transaction and refreshes the invalidation state once no transaction is open.
    private fun finishSuspend(database: Database) {
        // Called exactly once for every transaction begun in the first body, on both success and
        // failure paths, so begin and end calls stay balanced.
        database.openHelper().writableDatabase().endTransaction()
        // While an enclosing transaction is still open, the refresh is skipped; it is scheduled
        // only once the database reports no transaction, passing the tracker's scheduled and
        // completed callbacks.
        if (!database.inTransaction()) {
            val tracker = database.invalidationTracker()
            tracker.refresher.refreshAsync(tracker.onRefreshScheduled, tracker.onRefreshCompleted)
        }
    }
}
