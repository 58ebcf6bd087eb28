package app.ui.screens;

import android.os.Build;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.WeakHashMap;

import app.audio.CaptureState;
import app.calibration.SoundSlotState;
import app.calibration.StartedFlow;
import app.music.RecordingBlocker;
import app.tasks.EnrollmentData;
import app.tasks.StateHolder;

import org.dallenex.app.monitor.MonitorStatus;
import org.dallenex.domain.SoundSlot;

/**
 * Body of a padded scaffold that shows one of three screens: calibration, profile editor or the
 * tabbed main screen.
 */
public final class SoundSlotScreen implements functions.Function3 {
    public final AlertOptions state;
    public final StartedFlow density;
    public final monitoring.MonitorState viewModel;
    public final AssistantViewModel callbacks;
    public final SegmenterState monitorState;
    public final EnrollmentData resources;
    public final runtime.MutableValue visibility;
    public final functions.Action onSlotClick;
    public final functions.Block slotConverter;
    public final StateHolder slotHolder;
    public final runtime.MutableValue slotState;
    public final RecordingBlocker viewState;
    public final MonitorStatus monitorStatus;
    public final functions.Action onCloseClick;
    public final functions.Action onOpenClick;
    public final SoundSlotState colors;
    public final CaptureState typography;
    public final functions.Action onMenuClick;
    public final functions.Action onSaveClick;
    public final functions.Action onResetClick;
    public final functions.Action onDeleteClick;
    public final HistoryState shapes;
    public final functions.Block converter;
    public final functions.Action onHelpClick;
    public final boolean isEnabled;
    public final app.functions.SampleMatcher content;
    public final runtime.MutableValue onDismiss;

    public SoundSlotScreen(AlertOptions alertOptions, StartedFlow startedFlow, monitoring.MonitorState monitorState, AssistantViewModel callbacks, SegmenterState segmenterState, EnrollmentData enrollmentData, runtime.MutableValue visibility, functions.Action action, functions.Block block, StateHolder slotHolder, runtime.MutableValue slotState, RecordingBlocker recordingBlocker, MonitorStatus monitorStatus, functions.Action onCloseClick, functions.Action action2, SoundSlotState soundSlotState, CaptureState captureState, functions.Action onMenuClick, functions.Action action3, functions.Action action4, functions.Action action5, HistoryState historyState, functions.Block block2, functions.Action action6, boolean isEnabled, app.functions.SampleMatcher sampleMatcher, runtime.MutableValue dismissState) {
        this.state = alertOptions;
        this.density = startedFlow;
        this.viewModel = monitorState;
        this.callbacks = callbacks;
        this.monitorState = segmenterState;
        this.resources = enrollmentData;
        this.visibility = visibility;
        this.onSlotClick = action;
        this.slotConverter = block;
        this.slotHolder = slotHolder;
        this.slotState = slotState;
        this.viewState = recordingBlocker;
        this.monitorStatus = monitorStatus;
        this.onCloseClick = onCloseClick;
        this.onOpenClick = action2;
        this.colors = soundSlotState;
        this.typography = captureState;
        this.onMenuClick = onMenuClick;
        this.onSaveClick = action3;
        this.onResetClick = action4;
        this.onDeleteClick = action5;
        this.shapes = historyState;
        this.converter = block2;
        this.onHelpClick = action6;
        this.isEnabled = isEnabled;
        this.content = sampleMatcher;
        this.onDismiss = dismissState;
    }

    @Override
    public final Object Content(Object obj, Object obj2, Object obj3) {
        layout.Padding paddingValues = (layout.Padding) obj;
        runtime.Composer composer = (runtime.Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        internal.Intrinsics.checkParameter("padding", paddingValues);
        // When the caller gave no change state for the padding, compare it here: 4 means changed
        // and 2 means unchanged.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(paddingValues) ? 4 : 2;
        }
        // Skips recomposition only when nothing changed and skipping is allowed.
        if (!composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            composer.skipToGroupEnd();
        } else {
            modifier.UiModifier withInsets = modifier.Modifiers.then(androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.c, paddingValues), new elements.ModifierElement(7, paddingValues));
            composer.startReplaceGroup(-1557302054);
            int sdkInt = Build.VERSION.SDK_INT;
            runtime.EmptyValue empty = runtime.ComposerConstants.EMPTY;
            Object insets;
            // Newer SDKs read safe insets directly; the else branch measures the bottom inset
            // itself.
            if (sdkInt > 29) {
                composer.startReplaceGroup(651354481);
                WeakHashMap holders = layout.InsetsHolder.holders;
                insets = layout.InsetsAccess.current(composer).safeInsets;
                composer.end(false);
                composer.end(false);
            } else {
                // Older releases get the bottom bar inset from a listener on the view
                composer.startReplaceGroup(641111368);
                composer.end(false);
                View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
                unit.Density screenDensity = (unit.Density) composer.consume(platform.Locals.density);
                WeakHashMap holders = layout.InsetsHolder.holders;
                int bottomInset = layout.InsetsAccess.current(composer).barInsets.getInsets().bottom;
                // Caps the bottom inset at 100 dp converted to pixels for this density.
                int limitPx = screenDensity.roundToPx(100);
                boolean viewChanged = composer.changed(view);
                Object remembered = composer.rememberedValue();
                // A new view restarts the measured inset at zero.
                if (viewChanged || remembered == empty) {
                    remembered = new runtime.IntState(0);
                    composer.updateRememberedValue(remembered);
                }
                runtime.IntState measuredInset = (runtime.IntState) remembered;
                Integer bottomInsetKey = bottomInset;
                Integer limitKey = limitPx;
                // The effect is rebuilt whenever the view, the state or either pixel value
                // changes, so the listener always sees the current cap.
                boolean effectChanged = composer.changedInstance(view) | composer.changed(measuredInset) | composer.changedInt(bottomInset) | composer.changedInt(limitPx);
                Object effect = composer.rememberedValue();
                if (effectChanged || effect == empty) {
                    effect = new BottomInsetEffect(view, bottomInset, limitPx, measuredInset);
                    composer.updateRememberedValue(effect);
                }
                runtime.ComposeSupport.disposableEffect(view, bottomInsetKey, limitKey, (functions.Block) effect, composer);
                layout.SystemInsets systemInsets = layout.InsetsAccess.current(composer).safeInsets;
                int measured = measuredInset.getIntValue();
                layout.FixedInsets fixedInsets = new layout.FixedInsets(measured);
                // Combines the system safe insets with the measured bottom inset.
                layout.CombinedInsets combined = new layout.CombinedInsets(systemInsets, fixedInsets);
                composer.end(false);
                insets = combined;
            }
            modifier.UiModifier from = modifier.Modifiers.then(withInsets, new elements.ModifierElement(9, insets));
            measure.MeasureRule innerBoxMeasurePolicy = layout.Boxes.measurePolicy(modifier.Alignments.defaultAlignment, false);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            runtime.LocalMap compositionContext = composer.currentCompositionLocalMap();
            modifier.UiModifier modifierChain = modifier.Modifiers.materialize(from, composer);
            node.UiNode.Companion.getClass();
            node.NodeConstructor requestLayout = node.UiNodeSetters.create;
            // Reuses the existing layout node when recomposing and creates a new one only while
            // inserting.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(requestLayout);
            } else {
                composer.useNode();
            }
            runtime.ComposeSupport.update(node.UiNodeSetters.setMeasurePolicy, innerBoxMeasurePolicy, composer);
            runtime.ComposeSupport.update(node.UiNodeSetters.setLocalMap, compositionContext, composer);
            node.KeyHashSetter setKeyHash = node.UiNodeSetters.setCompositeKeyHash;
            // The key hash is written only when it is new or differs from the stored value.
            if (composer.inserting || !internal.Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                support.NodeHelpers.applyKeyHash(hashCode, composer, hashCode, setKeyHash);
            }
            runtime.ComposeSupport.update(node.UiNodeSetters.setModifier, modifierChain, composer);
            AlertOptions alertOptions = this.state;
            SoundSlot soundSlot = alertOptions.slot;
            StartedFlow startedFlow = this.density;
            monitoring.MonitorState monitorState = this.viewModel;
            AssistantViewModel assistantViewModel = this.callbacks;
            SegmenterState segmenterState = this.monitorState;
            EnrollmentData enrollmentData = this.resources;
            functions.Action action = this.onSlotClick;
            runtime.MutableValue visibility;
            // A chosen slot that is not yet visible starts calibration; the hide callback is
            // remembered per visibility state.
            if (soundSlot != null && !((Boolean) (visibility = this.visibility).getValue()).booleanValue()) {
                composer.startReplaceGroup(300319875);
                boolean visibilityChanged = composer.changed(visibility);
                Object onHide = composer.rememberedValue();
                if (visibilityChanged || onHide == empty) {
                    onHide = new app.actions.ValueSupplier(visibility, 5);
                    composer.updateRememberedValue(onHide);
                }
                ComposeScreens.CalibrationScreen(startedFlow, alertOptions, monitorState, assistantViewModel, segmenterState, enrollmentData, (functions.Action) onHide, action, composer, 0);
                composer.end(false);
            } else {
                SoundSlot soundSlot2 = alertOptions.slot;
                functions.Block block = this.slotConverter;
                if (soundSlot2 != null) {
                    composer.startReplaceGroup(300327206);
                    // Edits the chosen slot and marks it busy while the segmenter is not idle; the
                    // mask 3839 leaves every other field as it was.
                    AlertOptions updated = AlertOptions.copy(alertOptions, null, false, false, 0L, null, null, null, alertOptions.busy || segmenterState.status != WordSegmenter.IDLE, null, null, null, 3839);
                    ComposeScreens.ProfileEditor(startedFlow, updated, monitorState, assistantViewModel, action, block, segmenterState, enrollmentData, composer, 0);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(300334738);
                    runtime.MutableValue slotState = this.slotState;
                    // The current tab name keys the provided content, so each tab keeps its own
                    // state.
                    String name = ((ScreenTab) slotState.getValue()).name();
                    lambdas.ComposableLambda composableLambda = lambdas.ComposableLambdas.rememberLambda(-2138756362, new MainScreenLambda(this.viewState, startedFlow, alertOptions, assistantViewModel, this.monitorStatus, this.onCloseClick, this.onOpenClick, slotState, this.colors, monitorState, this.typography, this.onMenuClick, this.onSaveClick, block, this.onResetClick, action, this.onDeleteClick, this.shapes, this.converter, this.onHelpClick, this.isEnabled, this.content, this.onDismiss), composer);
                    this.slotHolder.provide(name, composableLambda, composer, 48);
                    composer.end(false);
                }
            }
            // Closes the node group opened by startReusableNode.
            composer.end(true);
        }
        return v4.Unit.INSTANCE;
    }
}
