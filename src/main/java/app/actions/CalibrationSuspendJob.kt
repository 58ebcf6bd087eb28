/*
 * Runs five coroutine bodies in one resumable object, chosen by mode. Modes 0 and 3 emit
 * interaction events to a Sink around a SpeechClock. Mode 1 runs a calibration block and turns its
 * failure into a CalibrationState. Mode 2 classifies text, and every other mode animates a scroll
 * toward an axis value. invoke builds a fresh copy through create and starts it with
 * invokeSuspend. Each body writes its resume point into label before a call that may suspend,
 * keeps in captured whatever it needs after resuming, and reads label on re-entry to continue from
 * there.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.actions

import android.view.textclassifier.TextClassifier
import app.animation.AnimState
import app.animation.Animations
import app.animation.MotionVector
import app.animation.TargetAnimation
import app.audio.CaptureException
import app.audio.RecordingException
import app.callbacks.CallbackAdapter
import app.messages.MonitorMessage
import app.interaction.Sink
import app.interaction.SpeechClock
import app.interaction.Unwatch
import app.interaction.Watch
import app.jobs.Jobs
import app.music.NonSeparableRecordingException
import app.press.PressHandler
import app.scroll.ScrollLogic
import app.state.Holder
import app.text.TextClassifierHelper
import app.ui.screens.CalibrationPhase
import app.ui.screens.CalibrationState
import app.ui.screens.CalibrationViewModel
import app.ui.screens.UnknownPhasesException
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import org.dallenex.app.R

/**
 * Suspend block shared by several coroutines; [mode] selects which body runs.
 */
class CalibrationSuspendJob : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Fixed by the constructor: the first constructor sets 2, the second sets 1, and the third
     * takes it from its last argument.
     */
    val mode: Int
    val target: Any?
    val payload: Any?
    val timestamp: Long
    /**
     * Resume point of the current body. It is 0 on a fresh instance; a label value that a body
     * does not handle throws IllegalStateException.
     */
    var label = 0
    /**
     * Value carried across a suspension. It holds the Holder or the new SpeechClock in mode 0, the
     * block in mode 1, the TextClassifier in mode 2, the Watch in mode 3 and the session value in
     * modes 4 and above.
     */
    var captured: Any? = null

    /**
     * Builds the mode 2 instance. captured stays null here and is filled in by create from its
     * first argument.
     */
    constructor(
        timestamp: Long,
        text: CharSequence,
        classifierHelper: TextClassifierHelper,
        continuation: Continuation<Any?>?,
    ) : super(2, continuation) {
        mode = 2
        target = classifierHelper
        payload = text
        this.timestamp = timestamp
    }

    /**
     * Builds the mode 1 instance. The block goes into captured, and the token is stored in
     * timestamp so that it can later be compared with viewModel.runToken.
     */
    constructor(
        block: ((Continuation<Any?>) -> Any?)?,
        viewModel: CalibrationViewModel?,
        token: Long,
        phase: CalibrationPhase?,
        continuation: Continuation<Any?>?,
    ) : super(2, continuation) {
        mode = 1
        captured = block
        target = viewModel
        timestamp = token
        payload = phase
    }

    /**
     * General constructor, used by create for mode 0, mode 3 and every mode above 3.
     */
    constructor(
        target: Any?,
        timestamp: Long,
        payload: Any?,
        continuation: Continuation<Any?>?,
        i: Int,
    ) : super(2, continuation) {
        mode = i
        this.target = target
        this.timestamp = timestamp
        this.payload = payload
    }

    /**
     * p2 must be a Continuation. The work runs on a new instance from create, started with a
     * successful Unit result, so each call begins at label 0 and leaves this object unchanged.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as CalibrationSuspendJob).invokeSuspend(Result.success(Unit))
    }

    /**
     * The first argument becomes captured only for mode 2 and modes 4 and above. Modes 0 and 3
     * ignore it, and mode 1 copies its block from this instance.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (mode) {
            0 -> CalibrationSuspendJob(target, timestamp, payload, continuation, 0)

            1 -> CalibrationSuspendJob(
                captured as (Continuation<Any?>) -> Any?,
                target as CalibrationViewModel,
                timestamp,
                payload as CalibrationPhase,
                continuation
            )

            2 -> CalibrationSuspendJob(
                timestamp,
                payload as CharSequence,
                target as TextClassifierHelper,
                continuation
            ).also { it.captured = value }

            3 -> CalibrationSuspendJob(target, timestamp, payload, continuation, 3)

            else -> CalibrationSuspendJob(target, timestamp, payload, continuation, 4).also {
                it.captured = value
            }
        } as Continuation<Unit>
    }

    /**
     * Returns COROUTINE_SUSPENDED when a nested call suspends. It is then called again with that
     * call's result and continues from the saved label.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (mode) {
            // If the holder has a clock, emits Unwatch for it and empties the holder, then emits a
            // new SpeechClock and stores it. Example: the holder holds clock A and timestamp is
            // 500, so Unwatch(A) is emitted, the holder becomes null, SpeechClock(500) is emitted
            // and the holder then holds that clock.
            0 -> {
                val sink = payload as Sink?
                val holder = target as Holder
                when (label) {
                    0 -> {
                        // Rethrows any failure passed in by the resumer before doing any work.
                        result.getOrThrow()
                        val value = holder.value as SpeechClock?
                        if (value != null) {
                            val cancel = Unwatch(value)
                            if (sink != null) {
                                // Saved so that step 1 can clear the holder after the emit
                                // resumes.
                                captured = holder
                                label = 1
                                if (sink.emit(cancel, this) === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                            }
                            // Reached when emit finished without suspending, or when there is no
                            // sink; in the second case the old clock is dropped and no event is
                            // sent.
                            holder.value = null
                        }
                    }
                    1 -> {
                        val savedHolder = captured as Holder
                        result.getOrThrow()
                        // Resumed after the Unwatch emit; control falls through to create and emit
                        // the new clock.
                        savedHolder.value = null
                    }
                    2 -> {
                        val savedPress = captured as SpeechClock
                        result.getOrThrow()
                        // Resumed after the new clock's emit. The clock is stored only once that
                        // emit has completed.
                        holder.value = savedPress
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached from step 0, whether or not an old clock existed, and from step 1.
                val press = SpeechClock(timestamp)
                if (sink != null) {
                    captured = press
                    label = 2
                    if (sink.emit(press, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                holder.value = press
                return Unit
            }
            // Runs the block. Success returns Unit, and CancellationException propagates. Any
            // Exception or LinkageError is kept in failure and mapped to a UI state and session
            // change.
            1 -> {
                val phase = payload as CalibrationPhase
                val viewModel = target as CalibrationViewModel
                val uiState = viewModel.uiState
                val step = label
                val token = timestamp

                // Step 0 is the first run and step 1 is the resume after the block suspended; any
                // other label throws.
                if (step == 0) {
                    result.getOrThrow()
                } else if (step != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val failure: Throwable = try {
                    if (step == 0) {
                        val block = captured as (Continuation<Any?>) -> Any?
                        label = 1
                        // When the block suspends, the later resume goes through the getOrThrow in
                        // the else branch inside the same try. A failure after suspension is
                        // therefore classified the same way as an immediate one.
                        if (block(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } else {
                        result.getOrThrow()
                    }
                    return Unit
                } catch (cause: CancellationException) {
                    // Rethrown so that cancellation stops the coroutine instead of being shown as
                    // an error.
                    throw cause
                } catch (cause: Exception) {
                    cause
                } catch (cause: LinkageError) {
                    cause
                }

                // For a LinkageError, the message is shown only while this run's token is current,
                // but the session is cleared either way.
                if (failure is LinkageError) {
                    if (viewModel.runToken == token) {
                        uiState.value = CalibrationState(
                            message = MonitorMessage(R.string.calibration_view_model_10)
                        )
                    }
                    viewModel.activeSession = null
                    viewModel.activeSessionData = null
                    return Unit
                }

                // A different runToken means a newer run has started, so this failure leaves the
                // state and session untouched.
                if (viewModel.runToken == token) {
                    val unknownPhases = failure is UnknownPhasesException
                    // The session is kept and the user is asked to redo the phase only when all of
                    // these hold: the failure has one of these three types, a session is active,
                    // and the phase is TARGET or BACKGROUND. Example: phase BACKGROUND with a
                    // RecordingException gives NEED_BACKGROUND and message 04.
                    if ((unknownPhases || failure is CaptureException || failure is RecordingException) &&
                        viewModel.activeSession != null
                    ) {
                        // Only the target and background phases can be retried.
                        if (listOf(CalibrationPhase.TARGET, CalibrationPhase.BACKGROUND).contains(phase)) {
                            uiState.value = CalibrationState(
                                calibrationPhase = if (phase == CalibrationPhase.TARGET) {
                                    CalibrationPhase.NEED_TARGET
                                } else {
                                    CalibrationPhase.NEED_BACKGROUND
                                },
                                message = when {
                                    unknownPhases -> CalibrationViewModel.unknownPhasesMessage(
                                        viewModel,
                                        (failure as UnknownPhasesException).phases
                                    )
                                    failure is RecordingException -> {
                                        MonitorMessage(R.string.calibration_view_model_04)
                                    }
                                    else -> {
                                        MonitorMessage(R.string.calibration_view_model_05)
                                    }
                                }
                            )
                            return Unit
                        }
                    }

                    // Any other failure under the current token ends the session, and the new
                    // state carries only a message.
                    viewModel.activeSession = null
                    viewModel.activeSessionData = null

                    uiState.value = CalibrationState(
                        message = when {
                            unknownPhases -> CalibrationViewModel.unknownPhasesMessage(
                                viewModel,
                                (failure as UnknownPhasesException).phases
                            )
                            // The first matching branch wins, so this check comes before the
                            // CaptureException and RecordingException checks.
                            failure is NonSeparableRecordingException -> {
                                MonitorMessage(R.string.calibration_view_model_06)
                            }
                            failure is CaptureException -> {
                                MonitorMessage(R.string.calibration_view_model_07)
                            }
                            failure is RecordingException -> {
                                MonitorMessage(R.string.calibration_view_model_08)
                            }
                            else -> MonitorMessage(R.string.calibration_view_model_09)
                        }
                    )
                }
                return Unit
            }
            // Classifies the text with the helper, timestamp and the TextClassifier set in create;
            // the classification result is not used here.
            2 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val classifier = captured as TextClassifier
                        val classifierHelper = target as TextClassifierHelper
                        val text = payload as CharSequence
                        label = 1
                        if (TextClassifierHelper.classify(
                                classifierHelper,
                                text,
                                timestamp,
                                classifier,
                                this
                            ) === COROUTINE_SUSPENDED
                        ) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Waits for the PressHandler's pending job if there is one, then emits
            // SpeechClock(timestamp) followed by a Watch of that clock.
            3 -> {
                val sink = payload as Sink
                val step = label
                val release: Watch
                // Step 2 skips the when block and goes straight to the second emit, using the
                // Watch saved before the first emit.
                if (step == 2) {
                    release = captured as Watch
                    result.getOrThrow()
                } else {
                    when (step) {
                        0 -> {
                            result.getOrThrow()
                            // When no job is pending, the body goes straight to the emits without
                            // waiting.
                            val job = (target as PressHandler).pendingJob
                            if (job != null) {
                                label = 1
                                if (Jobs.awaitCompletion(job, this) === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                            }
                        }
                        1 -> {
                            result.getOrThrow()
                        }
                        // Step 3 is the resume after the second emit, so the body is finished.
                        3 -> {
                            result.getOrThrow()
                            return Unit
                        }
                        else -> throw IllegalStateException(
                            "call to 'resume' before 'invoke' with coroutine"
                        )
                    }
                    val press = SpeechClock(timestamp)
                    release = Watch(press)
                    // The Watch is built before the first emit and saved so that step 2 can still
                    // send it after a suspension.
                    captured = release
                    label = 2
                    if (sink.emit(press, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Cleared before the last emit because no later step reads it.
                captured = null
                label = 3
                if (sink.emit(release, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            else -> {
                // Animates a float from 0 toward logic.toAxisValue(timestamp) using a spring spec.
                // Frames are delivered through a CallbackAdapter that wraps an ActionBlock built
                // from payload, logic and the captured session.
                val logic = target as ScrollLogic
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val session = captured
                        val end = logic.toAxisValue(timestamp)
                        val step = ActionBlock(payload, logic, session, 7)
                        // Set before the animation is built because runAnimation is the only call
                        // in this body that can suspend.
                        label = 1
                        val spec = Animations.springSpec(0.0f, 0.0f, null, 7)
                        val converter = Animations.floatConverter
                        val initialValue: Float? = 0.0f
                        val targetValue: Float? = end
                        val initialVelocity: Float? = 0.0f
                        val toVector = converter.toVector as (Any?) -> Any?
                        // Falls back to an empty vector when the converter gives no velocity vector.
                        val velocityVector = toVector(initialVelocity) as MotionVector?
                            ?: (toVector(initialValue) as MotionVector).newVector()
                        // Starts at 0, ends at the converted axis value and uses the velocity
                        // vector chosen above.
                        val animation = TargetAnimation(spec, converter, initialValue, targetValue, velocityVector)
                        if (Animations.runAnimation(
                                AnimState(converter, initialValue, velocityVector, 56),
                                animation,
                                Long.MIN_VALUE,
                                CallbackAdapter(18, step),
                                this
                            ) === COROUTINE_SUSPENDED
                        ) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // Resumed after the animation completes; any failure from it is rethrown here.
                    1 -> {
                        result.getOrThrow()
                    }
                    else -> throw IllegalStateException(
                        "call to 'resume' before 'invoke' with coroutine"
                    )
                }
                return Unit
            }
        }
    }
}
