/*
 * Implements a three-argument function whose behaviour is chosen by kind, with target as the
 * object each branch works on. Kinds 0 and 11 measure and place a child. Kinds 1 and 2 release a
 * mutex or cancel a task. Kind 3 queues an audio chunk for phrase detection, and kind 4 applies a
 * text-selection change. Kinds 5 to 10 emit composable content, kind 12 records drag positions,
 * and any other kind fails a flow task. Callers must pass the argument types the matching branch
 * casts to, or invoke throws ClassCastException, and most branches return Unit.INSTANCE.
 */
package app.actions;

import android.os.SystemClock;

import app.arrangement.Arrangements;
import app.arrangement.ColumnMeasurePolicy;
import app.arrangement.ColumnPolicies;
import app.arrangement.ColumnScope;
import app.arrangement.RowScope;
import app.arrangement.SpacedArrangement;
import app.base.Cancellable;
import app.base.LockOwner;
import app.base.Mutex;
import app.card.OutlinedCardTarget;
import app.checks.Intrinsics;
import app.collections.ArrayDeque;
import app.collections.ArrayUtils;
import app.collections.ComparisonUtils;
import app.collections.EmptyMap;
import app.lang.LabeledVector;
import kotlin.Unit;
import app.coroutines.CoroutineContext;
import app.flow.FlowTask;
import app.functions.Function1;
import app.functions.Function3;
import app.geometry.DragContext;
import app.gestures.Orientation;
import app.hashing.HashCombiner;
import app.input.TextValue;
import app.layout.AlignmentLine;
import app.layout.Measurable;
import app.layout.MeasureScope;
import app.layout.Placeable;
import app.lazy.LazyItemScope;
import app.modifier.ComposedModifiers;
import app.modifier.EmptyModifier;
import app.modifier.Modifier;
import app.node.ComposeNodes;
import app.node.NodeConstructor;
import app.node.NodeSetter;
import app.pointer.DragEvent;
import app.probe.ProbeState;
import app.ranges.FieldOwner;
import app.listening.RecognitionSession;
import app.coroutines.CloseHelper;
import app.runtime.Composer;
import app.runtime.CompositionLocal;
import app.runtime.CompositionLocals;
import app.runtime.RememberSentinel;
import app.runtime.Updater;
import app.selection.SelectionController;
import app.semantics.ClickableKt;
import app.music.SpectrogramState;
import app.strings.Sql;
import app.text.TextRange;
import app.text.TextStyle;
import app.textfield.SelectionState;
import app.ui.screens.ComposeScreens;
import app.ui.screens.EnrollmentState;
import app.ui.screens.TypeConverters;
import app.ui.theme.MaterialColors;
import app.ui.theme.AudioTheme;
import app.ui.theme.ColorScheme;
import app.ui.theme.LocalAudioTheme;
import app.ui.theme.ProjectedDefaults;
import app.ui.theme.ProjectedStyle;
import app.ui.theme.TextKt;
import app.unit.Constraints;
import app.unit.FloatEquality;
import app.speech.align.ThrottleState;
import app.voice.VoiceChunk;
import app.speech.align.VoiceException;
import app.speech.align.VoiceProcessor;

import org.dallenex.app.R;
import org.dallenex.app.monitor.MonitorStatus;
import org.dallenex.domain.SoundSlot;

public final class ComposeLambda implements Function3 {
    /**
     * Picks the switch branch in invoke: values 0 to 12 each have their own branch, and any other
     * value uses the default branch, which expects a FlowTask target.
     */
    public final int kind;
    /**
     * The object the chosen branch works on, cast to a different type per kind, so kind and target
     * must be paired when the lambda is built.
     */
    public final Object target;

    /**
     * Stores the branch selector and its target unchecked; a mismatched pair only fails later,
     * with a ClassCastException inside invoke.
     */
    public ComposeLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Dispatches on kind; b1, b2 and b3 mean different things in each branch, and some branches
     * ignore some of them.
     */
    @Override
    public final Object invoke(Object b1, Object b2, Object b3) {
        switch (kind) {
            case 0: {
                LayoutTarget layout = (LayoutTarget) target;
                MeasureScope measure = (MeasureScope) b1;
                Measurable measurable = (Measurable) b2;
                Constraints constraints = (Constraints) b3;
                // minSize packs width in the high 32 bits and height in the low 32 bits; for
                // example (120L << 32) | 48 unpacks to width 120 and height 48.
                long packed = layout.minSize;
                int width = (int) (packed >> 32);
                int height = (int) (packed & 0xFFFFFFFFL);
                long bounds = constraints.value;
                // The packed size is clamped into the incoming bounds before measuring, so a width
                // of 120 against a maxWidth of 80 becomes 80, and a width below minWidth is raised
                // to it.
                Placeable placeable = measurable.measure(Constraints.copy(
                        bounds,
                        FieldOwner.coerceIn(width, Constraints.minWidth(bounds), Constraints.maxWidth(bounds)),
                        0,
                        FieldOwner.coerceIn(height, Constraints.minHeight(bounds), Constraints.maxHeight(bounds)),
                        0, 10));
                int placeWidth = placeable.width;
                int placeHeight = placeable.height;
                LayoutPassAction action = new LayoutPassAction(placeable, 0);
                // The layout takes the measured child's own size with no alignment lines, and the
                // LayoutPassAction with mode 0 places the child when the layout is run.
                return measure.layout(placeWidth, placeHeight, EmptyMap.INSTANCE, action);
            }
            case 1: {
                Mutex mutex = (Mutex) target;
                // Clears the recorded owner first, then unlocks without naming an owner, so the
                // release does not depend on who took the lock.
                Mutex.owner.set(mutex, null);
                mutex.unlock(null);
                return Unit.INSTANCE;
            }
            case 2: {
                Cancellable cancellable = (Cancellable) target;
                cancellable.cancel();
                return Unit.INSTANCE;
            }
            case 3: {
                // Takes a capture buffer, the number of valid samples in it and the capture time
                // in ms, and queues a copy for the phrase detector, which a separately scheduled
                // worker drains.
                RecognitionSession session = (RecognitionSession) target;
                float[] buffer = (float[]) b1;
                int sampleCount = (Integer) b2;
                long capturedAtMs = (Long) b3;
                Intrinsics.requireParameter("buffer", buffer);
                VoiceProcessor phraseDetector = session.phraseDetector;
                SpectrogramState exampleMatcher = session.exampleMatcher;
                // Without an example matcher there is no recording start to check timestamps
                // against, so the call fails before taking any lock.
                if (exampleMatcher == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                long recordedFrom = exampleMatcher.recordingStart;
                // All pool, queue, throttle and worker-flag updates happen under the detector's
                // monitor, so concurrent callers cannot both take the last free buffer or both
                // schedule a worker.
                synchronized (phraseDetector) {
                    phraseDetector.checkHealth();
                    if (phraseDetector.closed) {
                        throw new IllegalStateException("Check failed.");
                    }
                    // sampleCount must lie in 1..min(buffer.length, 32000), and the capture must
                    // not predate a non-negative recording start; for example, a 16000-sample
                    // buffer accepts counts 1 to 16000, while a 48000-sample buffer still caps at
                    // 32000.
                    if (1 > sampleCount || sampleCount > Math.min(buffer.length, 32000) || capturedAtMs < recordedFrom || recordedFrom < 0) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // Back-pressure: at most three chunks may wait, and a chunk also needs a free
                    // pooled buffer, so either limit rejects the call with VOICE_QUEUE_FULL
                    // instead of blocking.
                    if (phraseDetector.pending.size >= 3 || phraseDetector.freeBuffers.isEmpty()) {
                        throw new VoiceException("VOICE_QUEUE_FULL");
                    }
                    // Borrows a pooled buffer, so the caller's array is never queued and can be
                    // reused as soon as this call returns.
                    float[] pcm = (float[]) phraseDetector.freeBuffers.removeFirst();
                    // Until the chunk is queued, any failure hands the cleared buffer back to the pool.
                    ArrayDeque pending;
                    try {
                        // Copies only the first sampleCount samples; the chunk carries that count,
                        // so it records how many entries of the pooled buffer are valid.
                        ArrayUtils.copyInto(buffer, pcm, 0, 0, sampleCount, 6);
                        pending = phraseDetector.pending;
                    } catch (Throwable copyError) {
                        ArrayUtils.fill(pcm, 0.0f);
                        phraseDetector.freeBuffers.addLast(pcm);
                        throw copyError;
                    }
                    VoiceChunk chunk;
                    try {
                        // The chunk records the valid sample count, the capture time, the
                        // recording start and the current elapsed-realtime clock as its enqueue
                        // time.
                        chunk = new VoiceChunk(pcm, sampleCount, capturedAtMs, recordedFrom, SystemClock.elapsedRealtime());
                    } catch (Throwable chunkError) {
                        ArrayUtils.fill(pcm, 0.0f);
                        phraseDetector.freeBuffers.addLast(pcm);
                        throw chunkError;
                    }
                    try {
                        // Once this add succeeds the chunk owns the pooled buffer, so failures
                        // after this point no longer return it to the pool.
                        pending.addLast(chunk);
                    } catch (Throwable queueError) {
                        ArrayUtils.fill(pcm, 0.0f);
                        phraseDetector.freeBuffers.addLast(pcm);
                        throw queueError;
                    }
                    ThrottleState throttle = phraseDetector.throttle;
                    long now = SystemClock.elapsedRealtime();
                    // The throttle is told the new queue depth together with the monotonic clock
                    // reading, so its state follows the backlog rather than wall time.
                    throttle.markBusy(phraseDetector.pending.size, now);
                    // Tracks the deepest backlog seen; with the three-chunk limit above, this
                    // never exceeds 3.
                    phraseDetector.peakQueueSize = Math.max(phraseDetector.peakQueueSize, phraseDetector.pending.size);
                    // workerScheduled ensures only one drain task is submitted while one is
                    // pending, however many chunks arrive.
                    if (!phraseDetector.workerScheduled) {
                        phraseDetector.workerScheduled = true;
                        try {
                            phraseDetector.executor.execute(new androidx.lifecycle.y_2(11, phraseDetector));
                        } catch (Throwable submitError) {
                            // If the executor refuses the task, no worker would ever drain the
                            // queue, so the detector is closed, queued chunks are recycled and
                            // resources released before rethrowing; later calls then fail the
                            // closed check.
                            phraseDetector.workerScheduled = false;
                            phraseDetector.closed = true;
                            phraseDetector.recyclePending();
                            phraseDetector.release();
                            throw submitError;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                SelectionController controller = (SelectionController) target;
                // Receives the new selection start and end, and whether they come from a selection
                // handle; other callers supply offsets that must first be mapped through
                // offsetMapping.
                int newStart = (Integer) b1;
                int newEnd = (Integer) b2;
                boolean fromHandle = (Boolean) b3;
                if (!fromHandle) {
                    newStart = controller.offsetMapping.mapOffset(newStart);
                }
                if (!fromHandle) {
                    newEnd = controller.offsetMapping.mapOffset(newEnd);
                }
                // A disabled controller ignores every request and reports false.
                if (controller.enabled) {
                    long oldRange = controller.textValue.selection;
                    int oldStart = (int) (oldRange >> 32);
                    // The stored selection packs start in the high 32 bits and end in the low 32
                    // bits; if old start 3 and end 7 equal the new pair, nothing changes and false
                    // is returned.
                    if (newStart == oldStart && newEnd == (int) (oldRange & 0xFFFFFFFFL)) {
                        return false;
                    }
                    // Both ends must lie within 0..text length; with text length 10, (2, 10) is
                    // accepted while (2, 12) or (-1, 4) is rejected.
                    if (Math.min(newStart, newEnd) >= 0 && Math.max(newStart, newEnd) <= controller.textValue.annotatedText.text.length()) {
                        // A non-collapsed selection made without a handle shows the selection UI;
                        // a handle drag or a collapsed cursor instead hides the toolbar and clears
                        // the selection mode.
                        if (!fromHandle && newStart != newEnd) {
                            controller.selectionState.showSelection(true);
                        } else {
                            SelectionState selection = controller.selectionState;
                            selection.setToolbarVisible(false);
                            selection.setSelectionMode(TextSelection.None);
                        }
                        // Publishes a new value with the same annotated text and the packed range,
                        // and true tells the caller the selection changed.
                        controller.valueHolder.onValueChange.accept(new TextValue(
                                controller.textValue.annotatedText, TextRange.pack(newStart, newEnd), null));
                        return true;
                    }
                    // An out-of-range request still resets the toolbar and selection mode, so
                    // stale selection UI is not left showing, then reports false.
                    SelectionState selection2 = controller.selectionState;
                    selection2.setToolbarVisible(false);
                    selection2.setSelectionMode(TextSelection.None);
                    return false;
                }
                return false;
            }
            case 5: {
                OutlinedCardTarget card = (OutlinedCardTarget) target;
                ColumnScope content = (ColumnScope) b1;
                Composer c = (Composer) b2;
                int flags = (Integer) b3;
                Intrinsics.requireParameter("$this$OutlinedCard", content);
                // Runs the body unless the changed flags and the composer allow skipping;
                // skipToGroupEnd in the else branch keeps the composer's group structure aligned.
                if (c.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    Modifier content2 = EmptyModifier.INSTANCE;
                    Modifier outerModifier = androidx.compose.foundation.layout.b_2.f(content2, 18);
                    Composer composer = c;
                    // The column spaces its children 12 apart; the policy, current locals and
                    // materialized modifier are gathered before the node starts, because the
                    // setters below apply them to that node.
                    ColumnMeasurePolicy columnMeasurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.spacedBy(12), c, 6);
                    int h = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocals compositionLocalMap = composer.currentLocals();
                    Modifier combinedModifier = ComposedModifiers.materialize(outerModifier, c);
                    NodeConstructor factory = ComposeNodes.nodeConstructor;
                    composer.startNode();
                    // On first composition a new layout node is created, and on recomposition the
                    // existing one is reused, so the setters always target the right node.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(ComposeNodes.setMeasurePolicy, columnMeasurePolicy, composer);
                    Updater.set(ComposeNodes.setLocals, compositionLocalMap, composer);
                    NodeSetter hashSetter = ComposeNodes.setCompositeKeyHash;
                    // The composite key hash is written only when inserting or when it differs
                    // from the remembered value, which avoids redundant node updates on
                    // recomposition.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), h)) {
                        HashCombiner.applyHash(h, composer, h, hashSetter);
                    }
                    Updater.set(ComposeNodes.setModifier, combinedModifier, composer);
                    // The card's own content runs inside the column node and must come before
                    // endGroup(true) closes that node.
                    card.invoke(ColumnScope.INSTANCE, composer, 6);
                    composer.endGroup(true);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                MonitorStatus status = (MonitorStatus) target;
                LazyItemScope item = (LazyItemScope) b1;
                Composer c = (Composer) b2;
                int flags = (Integer) b3;
                Intrinsics.requireParameter("$this$item", item);
                if (c.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // Builds the same column node pattern as kind 5, but with 6 spacing and no
                    // outer modifier, then fills it with the brand header, slogan and description.
                    SpacedArrangement outerVerticalArrangement = Arrangements.spacedBy(6);
                    Modifier content3 = EmptyModifier.INSTANCE;
                    ColumnMeasurePolicy columnMeasurePolicy2 = ColumnPolicies.columnMeasurePolicy(outerVerticalArrangement, c, 6);
                    int h2 = Long.hashCode(c.compoundKeyHash);
                    CompositionLocals compositionLocalMap2 = c.currentLocals();
                    Modifier combinedModifier2 = ComposedModifiers.materialize(content3, c);
                    NodeConstructor factory2 = ComposeNodes.nodeConstructor;
                    c.startNode();
                    if (c.inserting) {
                        c.createNode(factory2);
                    } else {
                        c.useNode();
                    }
                    Updater.set(ComposeNodes.setMeasurePolicy, columnMeasurePolicy2, c);
                    Updater.set(ComposeNodes.setLocals, compositionLocalMap2, c);
                    NodeSetter hashSetter2 = ComposeNodes.setCompositeKeyHash;
                    if (c.inserting || !Intrinsics.areEqual(c.rememberedValue(), h2)) {
                        HashCombiner.applyHash(h2, c, h2, hashSetter2);
                    }
                    Updater.set(ComposeNodes.setModifier, combinedModifier2, c);
                    ComposeScreens.brandHeader(0, c);
                    String slogan = CloseHelper.stringResource(R.string.brand_slogan, c);
                    CompositionLocal colorSchemeLocal = ColorScheme.local;
                    // The slogan uses the scheme's headline style but the audio theme's accent
                    // colour, both read from composition locals, so theme changes recompose this
                    // text.
                    TextStyle titleStyle = ((MaterialColors) c.consume(colorSchemeLocal)).headline;
                    TextKt.text(slogan, null, ((AudioTheme) c.consume(LocalAudioTheme.local)).accent, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, c, 0, 131066);
                    ComposeScreens.bodyText(CloseHelper.stringResource(R.string.brand_description, c), null, c, 0, 2);
                    // Each branch opens a replace group with its own key, so the composer can tell
                    // an active-status frame from an inactive one; endGroup(false) closes that
                    // group and endGroup(true) closes the column node.
                    if (status.getActive()) {
                        c.startReplaceGroup(-430891667);
                        TextKt.text(Sql.formatString(R.string.monitor_screens_01, new Object[0], c), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((MaterialColors) c.consume(colorSchemeLocal)).label, c, 0, 131070);
                    } else {
                        c.startReplaceGroup(-474519466);
                    }
                    c.endGroup(false);
                    c.endGroup(true);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                EnrollmentState state = (EnrollmentState) target;
                RowScope button = (RowScope) b1;
                Composer c = (Composer) b2;
                int flags = (Integer) b3;
                Intrinsics.requireParameter("$this$AssistantPrimaryButton", button);
                if (c.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    String label;
                    // Busy and idle labels sit in separate replace groups with distinct keys, so
                    // switching state replaces the text rather than patching it.
                    if (state.busy) {
                        c.startReplaceGroup(814384049);
                        label = Sql.formatString(R.string.profile_screens_22, new Object[0], c);
                    } else {
                        c.startReplaceGroup(814385201);
                        label = Sql.formatString(R.string.profile_screens_23, new Object[0], c);
                    }
                    c.endGroup(false);
                    TextKt.text(label, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 262142);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                SoundSlot slot = (SoundSlot) target;
                LazyItemScope item = (LazyItemScope) b1;
                Composer c = (Composer) b2;
                int flags = (Integer) b3;
                Intrinsics.requireParameter("$this$item", item);
                if (c.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // Formats the section title with the slot's label as its only argument.
                    ComposeScreens.sectionTitle(Sql.formatString(R.string.profile_screens_01, new Object[]{slot.label}, c), c, 0);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                String label = (String) target;
                RowScope button = (RowScope) b1;
                Composer c = (Composer) b2;
                int flags = (Integer) b3;
                Intrinsics.requireParameter("$this$TextButton", button);
                if (c.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // Renders the captured string as the button text, using default styling.
                    TextKt.text(label, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 262142);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                ProbeState state = (ProbeState) target;
                LazyItemScope item = (LazyItemScope) b1;
                Composer composer = (Composer) b2;
                int flags = (Integer) b3;
                Intrinsics.requireParameter("$this$item", item);
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // The status text comes from the probe state and is drawn in the audio theme's
                    // accent colour.
                    String status = Sql.describe(state, composer);
                    long accent = ((AudioTheme) composer.consume(LocalAudioTheme.local)).accent;
                    Modifier content4 = EmptyModifier.INSTANCE;
                    Object next = composer.rememberedValue();
                    // The semantics callback is built once: the first composition finds the empty
                    // sentinel and stores a new instance, and later recompositions reuse the
                    // remembered one.
                    if (next == RememberSentinel.EMPTY) {
                        next = new TypeConverters(4);
                        composer.updateRememberedValue(next);
                    }
                    TextKt.text(status, ClickableKt.semantics(content4, false, (Function1) next), accent, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 262136);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                ProjectedStyle style = (ProjectedStyle) target;
                MeasureScope layout = (MeasureScope) b1;
                // The child is measured with the incoming constraints unchanged, so the layout
                // takes the child's size exactly.
                Placeable placeable = ((Measurable) b2).measure(((Constraints) b3).value);
                // When the dp check holds, the alignment line sits at half the child's width for
                // vertical orientation or half its height otherwise, for example 40 for an
                // 80-pixel-wide child; otherwise the dp value is rounded to pixels.
                int mainAxisPosition = FloatEquality.dpEquals(Float.NaN, Float.NaN)
                        ? style.orientation == Orientation.Vertical ? placeable.width / 2 : placeable.height / 2
                        : layout.roundToPx(Float.NaN);
                int width = placeable.width;
                int height = placeable.height;
                AlignmentLine alignment = ProjectedDefaults.alignmentLine;
                Integer centerLine = mainAxisPosition;
                // Reports the computed position under the projected alignment line so parents can
                // align against it, and places the child with LayoutPassAction mode 3.
                return layout.layout(width, height, ComparisonUtils.mapOf(new LabeledVector(alignment, centerLine)), new LayoutPassAction(placeable, 3));
            }
            case 12: {
                DragTracker tracker = (DragTracker) target;
                DragEvent previous = (DragEvent) b1;
                DragEvent current = (DragEvent) b2;
                DragContext dragContext = (DragContext) b3;
                long currentPoint = current.position;
                // Only the current event's position is recorded; the appended list grows with each
                // drag event this lambda receives.
                tracker.pointerPositions.add(currentPoint);
                return Unit.INSTANCE;
            }
            default: {
                FlowTask task = (FlowTask) target;
                Throwable throwable = (Throwable) b1;
                CoroutineContext coroutineScope = (CoroutineContext) b3;
                // Passes the throwable to the flow task's fail method.
                task.fail(throwable);
                return Unit.INSTANCE;
            }
        }
    }

    // Builds the handler that clears the mutex owner and unlocks it.
    public ComposeLambda(Mutex mutex, LockOwner owner) {
        // Kind 1 routes invoke to the unlock branch, with the mutex as its target.
        this.kind = 1;
        this.target = mutex;
    }
}
