/*
 * Bundles many small callbacks into one class, each picked by an integer kind and working on two
 * captured values plus the call argument. Several kinds write a single entity through a DAO
 * adapter on a given database connection. The sound-event insert also returns the new row id, or
 * -1 when nothing was inserted. Other kinds register a pending change, queue item or insets
 * listener and return a DisposableCallback built from the same two values. The rest draw rings and
 * outlines, scale sizes, dispatch drag deltas, place children or shut down a recomposer. Kinds 19
 * and 20 work as a pair: 19 builds an outline and wraps a kind-20 instance that draws it.
 */
package app.actions;

import android.view.View;

import java.util.concurrent.CancellationException;

import cache.CachedDrawScope;
import collect.ValueSink;
import kotlin.Unit;
import coroutines.Launcher;
import coroutines.TaskScope;
import app.calibration.PackPhase;
import data.PackProgressTracker;
import data.ProfileDao;
import data.ProfileEntity;
import data.SlotDao;
import data.SlotEditorState;
import data.SlotEntity;
import data.SlotSampleEntity;
import data.SlotStateEntity;
import data.SoundEventAdapter;
import data.SoundEventDao;
import app.calibration.SoundEventEntity;
import dbutil.DbChanges;
import dispatch.HandlerDispatcher;
import drawing.FillStyle;
import drawing.PaintScope;
import drawing.StrokeStyle;
import app.tasks.EnrollmentData;
import errors.ErrorUtils;
import flow.FlowCell;
import functions.Action;
import functions.Block;
import geometry.OffsetValue;
import geometry.SizeValue;
import graphics.BrushPaint;
import graphics.ColorBox;
import graphics.OutlinePath;
import graphics.OutlineShape;
import graphics.PathShape;
import graphics.ShapeOutline;
import insets.CombinedInsets;
import insets.InsetsListener;
import insets.InsetsTracker;
import insets.InsetsValue;
import insets.OffsetModifierNode;
import interaction.InteractionEvent;
import interaction.InteractionSink;
import layout.PlacedItem;
import layout.PlacingScope;
import material.ColorSource;
import material.DragHandler;
import material.IndicatorDefaults;
import material.TrackState;
import metrics.SizeTokens;
import model.SlotSettings;
import node.DrawModifierBlock;
import node.NodeDrawScope;
import org.dallenex.domain.AlertColor;
import pending.NoOpDisposable;
import pending.PendingChange;
import pending.PendingChanges;
import pending.PendingQueue;
import pending.QueueItem;
import pending.QueueTask;
import release.Releasable;
import scaffold.InsetsHolder;
import screens.EditorActions;
import scrolling.Axis;
import scrolling.DeltaAccumulator;
import scrolling.DragAmount;
import scrolling.DraggableNode;
import scrolling.QueuedRequest;
import scrolling.RequestQueue;
import scrolling.ScrollConfig;
import scrolling.ScrollDefaults;
import scrolling.ScrollDispatcher;
import scrolling.ScrollableNode;
import sqlite.DbConnection;
import sqlite.DbStatement;
import state.CompositionHost;
import state.MutableValue;
import state.RecomposerCore;
import state.RecomposerPhase;
import state.StateValue;
import support.Closeables;
import tasks.PendingRunnable;
import unit.DpValue;
import viewcompat.InsetsHelper;
import viewcompat.ViewInsetsCompat;

/*
 * Several small lambdas merged into one class; kind selects the body, receiver and argument are the
 * captured values.
 */
public final class MultiActionLambda implements Block {

    /**
     * Selects the body in invoke. Kinds 0 through 28 have their own branches, and any other value
     * runs the default branch, which removes a pending callback from a handler.
     */
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public MultiActionLambda(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        // Used only by kind 9, where it decides to close the resource when no shouldClose check
        // was captured.
        boolean closeByDefault = true;
        switch (kind) {
            case 0: {
                MutableValue state = (MutableValue) receiver;
                InteractionSink sink = (InteractionSink) argument;
                // The DisposableCallback reuses the same pair of values under its own kind number.
                return new DisposableCallback(0, state, sink);
            }
            case 1: {
                ProfileDao dao = (ProfileDao) receiver;
                ProfileEntity entity = (ProfileEntity) argument;
                // For the database kinds, the call argument is the connection, while receiver and
                // argument are the DAO and the entity to write.
                DbConnection connection = (DbConnection) arg;
                dao.insertAdapter.insert(connection, entity);
                return Unit.INSTANCE;
            }
            case 2: {
                SoundEventDao dao = (SoundEventDao) receiver;
                SoundEventEntity entity = (SoundEventEntity) argument;
                DbConnection connection = (DbConnection) arg;
                SoundEventAdapter adapter = dao.insertAdapter;
                long rowId;
                // A null entity skips the database entirely and returns -1, the same as an insert
                // that changed no rows.
                if (entity != null) {
                    // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh row id to
                    // entities that have not been saved yet.
                    DbStatement statement = connection.prepare("INSERT OR ABORT INTO `sound_events` (`id`,`slot`,`name`,`detectedAt`,`sessionOffsetMs`,`processingMs`,`notification`,`similarity`,`serviceState`,`details`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)");
                    try {
                        adapter.bind(statement, entity);
                        statement.step();
                    } catch (Throwable error) {
                        // On failure the statement is closed with the error passed along, and the
                        // original error is rethrown.
                        try {
                            throw error;
                        } finally {
                            Closeables.closeFinally(statement, error);
                        }
                    }
                    // On success the statement is closed here with no pending error.
                    Closeables.closeFinally(statement, null);
                    // The new row id is read only when the insert changed at least one row.
                    // Otherwise the result is -1.
                    if (DbChanges.changedRows(connection) != 0) {
                        DbStatement rowIdStatement = connection.prepare("SELECT last_insert_rowid()");
                        try {
                            rowIdStatement.step();
                            // Column 0 of the single result row holds last_insert_rowid(), the id
                            // the insert just produced.
                            rowId = rowIdStatement.getLong(0);
                        } catch (Throwable error) {
                            try {
                                throw error;
                            } finally {
                                Closeables.closeFinally(rowIdStatement, error);
                            }
                        }
                        Closeables.closeFinally(rowIdStatement, null);
                    } else {
                        rowId = -1L;
                    }
                } else {
                    rowId = -1L;
                }
                return rowId;
            }
            case 3: {
                SlotDao dao = (SlotDao) receiver;
                SlotEntity entity = (SlotEntity) argument;
                DbConnection connection = (DbConnection) arg;
                dao.slotAdapter.handle(connection, entity);
                return Unit.INSTANCE;
            }
            case 4: {
                SlotDao dao = (SlotDao) receiver;
                SlotSampleEntity entity = (SlotSampleEntity) argument;
                DbConnection connection = (DbConnection) arg;
                dao.sampleAdapter.insert(connection, entity);
                return Unit.INSTANCE;
            }
            case 5: {
                SlotDao dao = (SlotDao) receiver;
                SlotStateEntity entity = (SlotStateEntity) argument;
                DbConnection connection = (DbConnection) arg;
                dao.stateAdapter.handle(connection, entity);
                return Unit.INSTANCE;
            }
            case 6: {
                PackProgressTracker tracker = (PackProgressTracker) receiver;
                String name = (String) argument;
                // Reports download progress for the named pack. The progress value comes from the
                // call argument, and the phase is fixed to DOWNLOADING.
                int progress = (Integer) arg;
                tracker.report(name, PackPhase.DOWNLOADING, progress);
                return Unit.INSTANCE;
            }
            case 7: {
                EditorActions actions = (EditorActions) receiver;
                EnrollmentData enrollment = (EnrollmentData) argument;
                return new DisposableCallback(4, actions, enrollment);
            }
            case 8: {
                EditorActions actions = (EditorActions) receiver;
                SlotEditorState editor = (SlotEditorState) argument;
                AlertColor color = (AlertColor) arg;
                // Only the alert color changes. The editor's other settings are passed on
                // unchanged through the copy, and the result goes to the editor's update callback.
                actions.onUpdate.invoke(SlotSettings.copy(editor.settings, null, null, null, null, color, 255));
                return Unit.INSTANCE;
            }
            case 9: {
                Action onClose = (Action) receiver;
                Action shouldClose = (Action) argument;
                Releasable releasable = (Releasable) arg;
                // onClose runs every time. The resource is then closed when shouldClose returns
                // true, or when no shouldClose was given.
                onClose.invoke();
                if (shouldClose != null ? ((Boolean) shouldClose.invoke()).booleanValue() : closeByDefault) {
                    releasable.close();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                PendingChanges changes = (PendingChanges) receiver;
                PendingChange change = (PendingChange) argument;
                // The change is queued first and then active is set, so anything reacting to
                // active already finds the change in the queue.
                changes.queue.add(change);
                changes.active.setValue(Boolean.TRUE);
                return new DisposableCallback(5, changes, change);
            }
            case 11: {
                TaskScope scope = (TaskScope) receiver;
                PendingQueue queue = (PendingQueue) argument;
                // Starts a task that processes the queue in the given scope. The returned
                // disposable does nothing, so disposing it does not stop that task.
                Launcher.launch(scope, null, new QueueTask(queue, null), 1);
                return new NoOpDisposable();
            }
            case 12: {
                PendingQueue queue = (PendingQueue) receiver;
                QueueItem item = (QueueItem) argument;
                queue.items.add(item);
                return new DisposableCallback(6, queue, item);
            }
            case 13: {
                StateValue colorState = (StateValue) receiver;
                StateValue widthState = (StateValue) argument;
                PaintScope scope = (PaintScope) arg;
                // The ring's outer edge stays on the indicator size. With a size of 20 dp and a 2
                // px stroke, the radius is 10 dp in pixels minus 1 px, because a stroke is centred
                // on its path.
                float strokePx = scope.toPx(IndicatorDefaults.strokeWidth);
                long color = ((ColorBox) colorState.getValue()).value;
                float size = SizeTokens.size;
                float two = 2;
                float radius = scope.toPx(size / two);
                float halfStroke = strokePx / two;
                StrokeStyle stroke = new StrokeStyle(strokePx, 0.0F, 0, 0, 30);
                PaintScope.drawCircle(scope, color, radius - halfStroke, 0L, stroke, 108);
                // The inner filled circle is drawn only when the animated width is above zero. Its
                // radius is that width in pixels, less half the stroke.
                if (Float.compare(((DpValue) widthState.getValue()).value, 0) > 0) {
                    PaintScope.drawCircle(scope, ((ColorBox) colorState.getValue()).value,
                            scope.toPx(((DpValue) widthState.getValue()).value) - halfStroke, 0L, FillStyle.INSTANCE, 108);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                InsetsHolder holder = (InsetsHolder) receiver;
                InsetsValue base = (InsetsValue) argument;
                InsetsValue insets = (InsetsValue) arg;
                // Each new insets value is combined with the captured base insets and published,
                // rather than replacing the base.
                CombinedInsets combined = new CombinedInsets(base, insets);
                holder.current.setValue(combined);
                return Unit.INSTANCE;
            }
            case 15: {
                PathShape path = (PathShape) receiver;
                BrushPaint brush = (BrushPaint) argument;
                NodeDrawScope scope = (NodeDrawScope) arg;
                // The node's content is drawn first, so the path is painted on top of it.
                scope.drawContent();
                PaintScope.drawPath(scope, path, brush, 0.0F, null, 60);
                return Unit.INSTANCE;
            }
            case 16: {
                OutlinePath outline = (OutlinePath) receiver;
                BrushPaint brush = (BrushPaint) argument;
                NodeDrawScope scope = (NodeDrawScope) arg;
                scope.drawContent();
                PaintScope.drawPath(scope, outline.path, brush, 0.0F, null, 60);
                return Unit.INSTANCE;
            }
            case 17: {
                // The names are swapped here: the constructor stores the sink in argument and the
                // event in receiver, and this branch reads them the same way.
                InteractionSink sink = (InteractionSink) argument;
                InteractionEvent event = (InteractionEvent) receiver;
                sink.emit(event);
                return Unit.INSTANCE;
            }
            case 18: {
                StateValue scaleState = (StateValue) argument;
                MutableValue sizeState = (MutableValue) receiver;
                SizeValue size = (SizeValue) arg;
                // A size of 100 by 50 with a scale of 2 becomes 200 by 100.
                float scale = ((Number) scaleState.getValue()).floatValue();
                // Width and height are packed into the high and low 32 bits.
                float width = Float.intBitsToFloat((int) (size.packed >> 32)) * scale;
                float height = Float.intBitsToFloat((int) (size.packed & 0xffffffffL)) * scale;
                // The state is written only when the scaled width or height differs from the
                // stored one, which avoids extra state changes for equal sizes.
                if (Float.intBitsToFloat((int) (((SizeValue) sizeState.getValue()).packed >> 32)) != width
                        || Float.intBitsToFloat((int) (((SizeValue) sizeState.getValue()).packed & 0xffffffffL)) != height) {
                    // Packs the width into the high 32 bits and the height into the low 32. The
                    // height is masked so its sign bit cannot spread into the width half.
                    long packed = (long) Float.floatToRawIntBits(width) << 32 | 0xffffffffL & Float.floatToRawIntBits(height);
                    sizeState.setValue(new SizeValue(packed));
                }
                return Unit.INSTANCE;
            }
            case 19: {
                OutlineShape shape = (OutlineShape) receiver;
                ColorSource colorSource = (ColorSource) argument;
                CachedDrawScope scope = (CachedDrawScope) arg;
                // The outline is built from the owner's current size and layout direction in the
                // cache phase. The draw block created next reuses it on each draw.
                ShapeOutline outline = shape.createOutline(scope.owner.size(), scope.owner.getLayoutDirection(), scope);
                MultiActionLambda drawOutline = new MultiActionLambda(20, outline, colorSource);
                return scope.onDraw(new DrawModifierBlock(10, drawOutline));
            }
            case 20: {
                ShapeOutline outline = (ShapeOutline) receiver;
                ColorSource colorSource = (ColorSource) argument;
                // The color is read from its source at draw time, so a color change is drawn with
                // the cached outline.
                ShapeOutline.draw((PaintScope) arg, outline, colorSource.current());
                return Unit.INSTANCE;
            }
            case 21: {
                RequestQueue queue = (RequestQueue) receiver;
                QueuedRequest request = (QueuedRequest) argument;
                queue.requests.remove(request);
                return Unit.INSTANCE;
            }
            case 22: {
                DragHandler handler = (DragHandler) receiver;
                DraggableNode node = (DraggableNode) argument;
                // The drag offset is negated for reversed nodes. Then only one axis is kept: the
                // low 32 bits (y) for vertical nodes, or the high 32 bits (x) otherwise.
                long delta = OffsetValue.scale(((DragAmount) arg).packed, node.reverseDirection ? -1.0F : 1.0F);
                Axis orientation = node.orientation;
                ScrollConfig config = ScrollDefaults.config;
                float amount = Float.intBitsToFloat((int) (orientation == Axis.Vertical ? delta & 0xffffffffL
                        : delta >> 32));
                handler.target.dispatch(amount);
                return Unit.INSTANCE;
            }
            case 23: {
                ScrollDispatcher dispatcher = (ScrollDispatcher) receiver;
                ScrollableNode node = (ScrollableNode) argument;
                long packed = ((DragAmount) arg).packed;
                // Passes scrollBy a copy of the drag offset, with the copy's arguments picked by
                // whether the node is horizontal.
                dispatcher.scrollBy(1, node.orientation == Axis.Horizontal ? OffsetValue.copy(packed, 0.0F, 1) : OffsetValue.copy(packed, 0.0F, 2));
                return Unit.INSTANCE;
            }
            case 24: {
                DeltaAccumulator accumulator = (DeltaAccumulator) receiver;
                Block consumer = (Block) argument;
                // The accumulated amount is read and reset to zero before the consumer runs, so
                // each accumulated delta is handed over once.
                float pending = accumulator.pending;
                accumulator.pending = 0.0F;
                consumer.invoke(pending);
                return Unit.INSTANCE;
            }
            case 25: {
                CompositionHost composition = (CompositionHost) receiver;
                ValueSink sink = (ValueSink) argument;
                // The value is recorded on the composition first, and is also added to the sink
                // when one was given.
                composition.recordValue(arg);
                if (sink != null) {
                    sink.add(arg);
                }
                return Unit.INSTANCE;
            }
            case 26: {
                RecomposerCore recomposer = (RecomposerCore) receiver;
                Throwable cause = (Throwable) argument;
                Throwable error = (Throwable) arg;
                synchronized (recomposer.lock) {
                    // A cancellation error is not attached to the cause; any other error becomes a
                    // suppressed exception on it. The cause, or null, is then stored as the close
                    // cause.
                    if (cause != null) {
                        if (error != null) {
                            if (error instanceof CancellationException) {
                                error = null;
                            }
                            if (error != null) {
                                ErrorUtils.addSuppressed(cause, error);
                            }
                        }
                    } else {
                        cause = null;
                    }
                    recomposer.closeCause = cause;
                    FlowCell stateFlow = recomposer.stateFlow;
                    RecomposerPhase phase = RecomposerPhase.ShutDown;
                    // Moves the recomposer to ShutDown while still holding the lock, so the close
                    // cause and the phase change together.
                    stateFlow.updateState(null, phase);
                }
                return Unit.INSTANCE;
            }
            case 27: {
                OffsetModifierNode node = (OffsetModifierNode) receiver;
                PlacedItem placeable = (PlacedItem) argument;
                PlacingScope scope = (PlacingScope) arg;
                // RTL-aware nodes use placeRelative, which mirrors the position in right-to-left
                // layouts. Other nodes use place at the same rounded pixel offset.
                if (node.rtlAware) {
                    PlacingScope.placeRelative(scope, placeable, scope.roundToPx(node.x), scope.roundToPx(node.y));
                } else {
                    PlacingScope.place(scope, placeable, scope.roundToPx(node.x), scope.roundToPx(node.y));
                }
                return Unit.INSTANCE;
            }
            case 28: {
                InsetsTracker tracker = (InsetsTracker) receiver;
                View view = (View) argument;
                InsetsListener listener = tracker.listener;
                // The listeners are registered only for the first attachment.
                if (tracker.attachCount == 0) {
                    int version = ViewInsetsCompat.version;
                    InsetsHelper.setInsetsListener(view, listener);
                    // Insets are requested right away only if the view is already in a window.
                    if (view.isAttachedToWindow()) {
                        view.requestApplyInsets();
                    }
                    view.addOnAttachStateChangeListener(listener);
                    ViewInsetsCompat.setAnimationCallback(view, listener);
                }
                tracker.attachCount++;
                return new DisposableCallback(7, tracker, view);
            }
            default: {
                HandlerDispatcher dispatcher = (HandlerDispatcher) receiver;
                PendingRunnable task = (PendingRunnable) argument;
                // Removes the captured runnable from the dispatcher's handler.
                dispatcher.handler.removeCallbacks(task);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds a kind-18 instance. Note that argument receives a QueueItem here, while the kind-18
     * branch casts argument to StateValue.
     */
    public MultiActionLambda(TrackState track, QueueItem argument, MutableValue receiver) {
        kind = 18;
        this.argument = argument;
        this.receiver = receiver;
    }

    /**
     * Builds a kind-17 instance, which emits the stored interaction event to the sink when
     * invoked.
     */
    public MultiActionLambda(InteractionSink argument, InteractionEvent receiver) {
        kind = 17;
        this.argument = argument;
        this.receiver = receiver;
    }
}
