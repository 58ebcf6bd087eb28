/*
 * Suspend helpers that each drive one long-running task: an input session, a recomposition loop, a
 * save, a drag, a gesture loop or a lifecycle-bound collection. Several of them register something
 * shared (an active session, a runner job, snapshot observers, an open frame source) and release
 * it in a finally block or with use. Releasing it there means a cancelled or failing coroutine
 * still leaves the owner clean.
 */
package app.actions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import chunks.ChunkEvent
import chunks.ChunkStage
import data.SampleRepository
import editor.InputService
import flags.InputFlags
import flows.snapshotChanges
import geometry.Bounds
import gestures.DragEvent
import gestures.DragNode
import gestures.DragReceiver
import gestures.DragSession
import gestures.PressScope
import input.EditorValue
import input.ImeConfig
import input.OffsetMapper
import input.SelectionValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import layout.SelectionRange
import app.messages.MonitorMessage
import org.dallenex.app.R
import org.dallenex.app.ml.NativeFftBackend
import org.dallenex.app.ml.NativeMusicSearchBackend
import org.dallenex.app.monitor.MonitorService
import org.dallenex.domain.CapturedSample
import platform.HostSession
import pointer.GestureLoops
import pointerinput.PointerScope
import app.listening.RecognitionSession
import runtime.CompositionRunner
import runtime.FrameClock
import runtime.RunnerInfo
import runtime.RunnerState
import runtime.StateProducer
import runtime.ValueState
import app.ui.screens.RecordViewModel
import scroll.ViewRequester
import snapshot.ObserverHandle
import snapshot.SnapshotGlobals
import textinput.ConnectionFactories
import textinput.RequestAdapter
import textinput.SessionOwner
import textinput.SessionRequest
import textinput.TextInputSession
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.cancellation.CancellationException

suspend fun CoroutineScope.observeInputSession(
    state: FieldState,
    writable: ValueState,
    value: EditorValue,
    service: InputService,
    imeConfig: ImeConfig,
) {
    try {
        // Each new snapshot value of writable restarts the session. The finally block ends it when
        // the collection is cancelled or throws.
        snapshotChanges { writable.value }.collect { state.restartSession(it, value, service, imeConfig) }
    } finally {
        InputSessions.end(state)
    }
}

suspend fun CoroutineScope.revealSelectionEnd(
    requester: ViewRequester,
    value: SelectionValue,
    state: FieldState,
    layoutHolder: LayoutHolder,
    offsetMapper: OffsetMapper,
) {
    val delegate = state.delegate
    val layout = layoutHolder.layout
    val end = offsetMapper.toTransformed(SelectionRange.end(value.selection))
    val bounds = when {
        // If the offset lies inside the text, its own box is used. At the end of the text the
        // previous character's box is used instead. For example, with length 5 and end 5, this
        // takes the box at index 4.
        end < layout.input.text.content.length -> layout.boundingBox(end)
        end != 0 -> layout.boundingBox(end - 1)
        else -> {
            // Empty text: use a one pixel wide box as tall as the default line
            val size = TextSizing.defaultSize(delegate.style, delegate.density, delegate.fontResolver)
            // Only the low 32 bits of the packed size are read, and they give the box height.
            Bounds(0f, 0f, 1f, (size and 0xffffffffL).toInt().toFloat())
        }
    }
    requester.reveal(bounds)
}

suspend fun CoroutineScope.runMonitor(monitor: MonitorService, calibration: ArrayList<Any?>, settings: List<Any?>) {
    // use closes the loaded frames after startAnalysis returns or throws.
    monitor.loadFrames(calibration).use { out ->
        val synth = out as RecognitionSession
        // Stops here if cancelled before any monitor fields are written.
        ensureActive()
        // Multiplying before the integer division keeps precision. For example, a windowSize of
        // 32000 gives 32000 * 1000 / 16000 = 2000.
        monitor.workspaceBytes = synth.windowSize * 1000 / 16000
        monitor.planBytes = synth.exampleCount
        monitor.workspaceMusic = synth.musicCount
        monitor.offset = synth.offset
        val synth2 = NativeFftBackend
        monitor.fftWorkspace = synth2.getWorkspaceBytes()
        monitor.fftPlan = synth2.getPlanBytes()
        val info = NativeMusicSearchBackend.getWorkspaceBytes()
        monitor.musicWorkspace = info
        // coroutineScope suspends until the analysis and any children started in it finish, so the
        // frames stay open until then.
        coroutineScope { monitor.startAnalysis(synth, settings, calibration) }
    }
}

suspend fun CoroutineScope.runTextInputSession(
    host: HostSession,
    onSessionStart: ((TextInputSession) -> Unit)?,
    owner: SessionOwner,
    request: SessionRequest,
): Nothing {
    val handler = ConnectionFactories.current.create(host.view)
    val session = TextInputSession(host.view, RequestAdapter(request), handler)
    if (InputFlags.enabled) {
        // The tracking coroutine is a child of this scope and is cancelled along with it.
        launch { owner.trackConnection(handler) }
    }
    // The callback sees the session before the owner publishes it as active.
    onSessionStart?.invoke(session)
    owner.activeSession = session
    try {
        host.runSession(session)
    } finally {
        // Clears the owner's session on any exit, including cancellation.
        owner.activeSession = null
    }
}

suspend fun CoroutineScope.runSave(sample: CapturedSample?, name: String?, viewModel: RecordViewModel) {
    var current: CapturedSample? = sample
    try {
        if (name != null) {
            // A given name replaces the passed sample with the one loaded on the other context.
            withContext(u5.h1_2.e) { current = viewModel.loadSample(name) }
        }
        ensureActive()
        // If no sample was passed or loaded, checkNotNull throws. The generic catch below then
        // reports it as a failed save.
        viewModel.repository.save(checkNotNull(current))
    } catch (e: CancellationException) {
        // Cancellation is rethrown so it is not shown to the user as a save error.
        throw e
    } catch (e: Exception) {
        viewModel.showMessage(MonitorMessage(R.string.profiles_view_model_09))
    } finally {
        current?.close()
        // Runs on every path, so isSaving is reset even after an error or cancellation.
        viewModel.uiState.update { it.copy(isSaving = false) }
    }
}

suspend fun DragReceiver.runDrag(session: DragSession, node: DragNode, event: DragEvent, job: Job) {
    // The target is resolved before run so both the drag and finish callbacks see it.
    session.target = DragNode.resolveTarget(node, event)
    session.run(
        { node.handleDrag(session, job, this@runDrag) },
        { node.finishDrag(session, event) },
    )
}

suspend fun CoroutineScope.detectPresses(
    pointerScope: PointerScope,
    onPress: suspend (Any?, Any?) -> Unit,
    onTap: (Any?) -> Unit,
    pressScope: PressScope,
) {
    // eachGesture repeats trackPress for every new gesture until this scope is cancelled.
    GestureLoops.eachGesture(pointerScope) { trackPress(this@detectPresses, onPress, onTap, pressScope) }
}

suspend fun CoroutineScope.runRecomposition(
    recomposer: CompositionRunner,
    block: suspend CoroutineScope.(FrameClock) -> Unit,
    frameClock: FrameClock,
) {
    // The job is kept so that cleanup only clears runnerJob if it still belongs to this call.
    val callingJob = coroutineContext.job
    synchronized(recomposer.lock) {
        recomposer.failure?.let { throw it }
        // States are ordered, and anything at or below ShuttingDown rejects a new run.
        if (recomposer.state.value <= RunnerState.ShuttingDown) {
            throw IllegalStateException("Recomposer shut down")
        }
        if (recomposer.runnerJob != null) {
            throw IllegalStateException("Recomposer already running")
        }
        recomposer.runnerJob = callingJob
        recomposer.deriveState()
    }
    val observer = { changed: Set<Any>, _: Any -> recomposer.recordApplied(changed) }
    SnapshotGlobals.advance(SnapshotGlobals.global)
    synchronized(SnapshotGlobals.lock) {
        // The observer list is replaced with a new one under the lock rather than mutated.
        SnapshotGlobals.applyObservers = SnapshotGlobals.applyObservers + observer
    }
    val handle = ObserverHandle(observer)
    val info = recomposer.info
    // Publish this runner in the shared set, retrying until the swap wins
    while (true) {
        val old = CompositionRunner.running.value
        val updated = old.add(info)
        // If add returns the same set, info is already present and no swap is needed.
        if (old === updated || CompositionRunner.running.compareAndSet(old, updated)) break
    }
    try {
        val compositions = synchronized(recomposer.lock) { recomposer.knownCompositions() }
        for (i in 0 until compositions.size) {
            // Every known composition is invalidated so it recomposes under this runner.
            compositions[i].invalidateAll()
        }
        coroutineScope { block(frameClock) }
    } finally {
        // Cleanup runs in this order: remove the observer, release the runner job if it is still
        // ours, then unregister the info.
        handle.dispose()
        synchronized(recomposer.lock) {
            if (recomposer.runnerJob === callingJob) {
                recomposer.runnerJob = null
            }
            recomposer.deriveState()
        }
        RunnerInfo.unregister(recomposer.info)
    }
}

/**
 * Applies the stages in order to the receiver. Each stage that accepts the current value adds one
 * event and replaces that value. With an empty list the receiver is returned unchanged.
 */
suspend fun Any?.runChunks(items: List<ChunkStage>, out: ArrayList<ChunkEvent>): Any? {
    var current = this
    for (item in items) {
        if (item.accepts(current)) {
            out.add(ChunkEvent(1, null))
            current = item.transform(current)
        }
    }
    return current
}

suspend fun StateProducer.collectWithLifecycle(
    lifecycle: Lifecycle,
    minActiveState: Lifecycle.State,
    context: CoroutineContext,
    flow: Flow<Any?>,
) {
    // Collection starts each time the lifecycle reaches minActiveState and is cancelled when it
    // drops below. Each emitted item overwrites the producer's value.
    lifecycle.repeatOnLifecycle(minActiveState) {
        withContext(context) { flow.collect { this@collectWithLifecycle.value = it } }
    }
}
