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
    public final r0.w0_2 visibility;
    public final j5.a_2 onSlotClick;
    public final j5.c_2 slotConverter;
    public final a1.e_2 slotHolder;
    public final r0.w0_2 slotState;
    public final RecordingBlocker viewState;
    public final MonitorStatus monitorStatus;
    public final j5.a_2 onCloseClick;
    public final j5.a_2 onOpenClick;
    public final SoundSlotState colors;
    public final CaptureState typography;
    public final j5.a_2 onMenuClick;
    public final j5.a_2 onSaveClick;
    public final j5.a_2 onResetClick;
    public final j5.a_2 onDeleteClick;
    public final HistoryState shapes;
    public final j5.c_2 converter;
    public final j5.a_2 onHelpClick;
    public final boolean isEnabled;
    public final j5.e_2 content;
    public final r0.w0_2 onDismiss;

    public SoundSlotScreen(AlertOptions alertOptions, StartedFlow startedFlow, monitoring.MonitorState monitorState, AssistantViewModel callbacks, SegmenterState segmenterState, EnrollmentData enrollmentData, r0.w0_2 visibility, j5.a_2 action, j5.c_2 block, a1.e_2 slotHolder, r0.w0_2 slotState, RecordingBlocker recordingBlocker, MonitorStatus monitorStatus, j5.a_2 onCloseClick, j5.a_2 action2, SoundSlotState soundSlotState, CaptureState captureState, j5.a_2 onMenuClick, j5.a_2 action3, j5.a_2 action4, j5.a_2 action5, HistoryState historyState, j5.c_2 block2, j5.a_2 action6, boolean isEnabled, j5.e_2 sampleMatcher, r0.w0_2 dismissState) {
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
        r0.r_2 composer = (r0.r_2) obj2;
        int intValue = ((Integer) obj3).intValue();
        internal.Intrinsics.checkParameter("padding", paddingValues);
        // When the caller gave no change state for the padding, compare it here: 4 means changed
        // and 2 means unchanged.
        if ((intValue & 6) == 0) {
            intValue |= composer.f(paddingValues) ? 4 : 2;
        }
        // Skips recomposition only when nothing changed and skipping is allowed.
        if (!composer.N(intValue & 1, (intValue & 19) != 18)) {
            composer.Q();
        } else {
            d1.r_2 withInsets = d1.a_2.a(u.b_2.e(u.c_2.c, paddingValues), new elements.ModifierElement(7, paddingValues));
            composer.V(-1557302054);
            int sdkInt = Build.VERSION.SDK_INT;
            runtime.EmptyValue empty = r0.n_2.a;
            Object insets;
            // Newer SDKs read safe insets directly; the else branch measures the bottom inset
            // itself.
            if (sdkInt > 29) {
                composer.V(651354481);
                WeakHashMap holders = layout.InsetsHolder.holders;
                insets = layout.InsetsAccess.current(composer).safeInsets;
                composer.p(false);
                composer.p(false);
            } else {
                // Older releases get the bottom bar inset from a listener on the view
                composer.V(641111368);
                composer.p(false);
                View view = (View) composer.j(AndroidCompositionLocals_androidKt.f);
                unit.Density screenDensity = (unit.Density) composer.j(platform.Locals.density);
                WeakHashMap holders = layout.InsetsHolder.holders;
                int bottomInset = layout.InsetsAccess.current(composer).barInsets.getInsets().bottom;
                // Caps the bottom inset at 100 dp converted to pixels for this density.
                int limitPx = screenDensity.roundToPx(100);
                boolean viewChanged = composer.f(view);
                Object remembered = composer.K();
                // A new view restarts the measured inset at zero.
                if (viewChanged || remembered == empty) {
                    remembered = new runtime.IntState(0);
                    composer.f0(remembered);
                }
                runtime.IntState measuredInset = (runtime.IntState) remembered;
                Integer bottomInsetKey = bottomInset;
                Integer limitKey = limitPx;
                // The effect is rebuilt whenever the view, the state or either pixel value
                // changes, so the listener always sees the current cap.
                boolean effectChanged = composer.h(view) | composer.f(measuredInset) | composer.d(bottomInset) | composer.d(limitPx);
                Object effect = composer.K();
                if (effectChanged || effect == empty) {
                    effect = new BottomInsetEffect(view, bottomInset, limitPx, measuredInset);
                    composer.f0(effect);
                }
                runtime.ComposeSupport.disposableEffect(view, bottomInsetKey, limitKey, (j5.c_2) effect, composer);
                layout.SystemInsets systemInsets = layout.InsetsAccess.current(composer).safeInsets;
                int measured = measuredInset.getIntValue();
                layout.FixedInsets fixedInsets = new layout.FixedInsets(measured);
                // Combines the system safe insets with the measured bottom inset.
                layout.CombinedInsets combined = new layout.CombinedInsets(systemInsets, fixedInsets);
                composer.p(false);
                insets = combined;
            }
            d1.r_2 from = d1.a_2.a(withInsets, new elements.ModifierElement(9, insets));
            measure.MeasureRule innerBoxMeasurePolicy = layout.Boxes.measurePolicy(modifier.Alignments.defaultAlignment, false);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            runtime.LocalMap compositionContext = composer.l();
            d1.r_2 modifierChain = d1.a_2.c(from, composer);
            node.UiNode.Companion.getClass();
            node.NodeConstructor requestLayout = node.UiNodeSetters.create;
            // Reuses the existing layout node when recomposing and creates a new one only while
            // inserting.
            composer.Y();
            if (composer.S) {
                composer.k(requestLayout);
            } else {
                composer.i0();
            }
            r0.b_2.u(node.UiNodeSetters.setMeasurePolicy, innerBoxMeasurePolicy, composer);
            r0.b_2.u(node.UiNodeSetters.setLocalMap, compositionContext, composer);
            node.KeyHashSetter setKeyHash = node.UiNodeSetters.setCompositeKeyHash;
            // The key hash is written only when it is new or differs from the stored value.
            if (composer.S || !internal.Intrinsics.areEqual(composer.K(), hashCode)) {
                support.NodeHelpers.applyKeyHash(hashCode, composer, hashCode, setKeyHash);
            }
            r0.b_2.u(node.UiNodeSetters.setModifier, modifierChain, composer);
            AlertOptions alertOptions = this.state;
            SoundSlot soundSlot = alertOptions.slot;
            StartedFlow startedFlow = this.density;
            monitoring.MonitorState monitorState = this.viewModel;
            AssistantViewModel assistantViewModel = this.callbacks;
            SegmenterState segmenterState = this.monitorState;
            EnrollmentData enrollmentData = this.resources;
            j5.a_2 action = this.onSlotClick;
            r0.w0_2 visibility;
            // A chosen slot that is not yet visible starts calibration; the hide callback is
            // remembered per visibility state.
            if (soundSlot != null && !((Boolean) (visibility = this.visibility).getValue()).booleanValue()) {
                composer.V(300319875);
                boolean visibilityChanged = composer.f(visibility);
                Object onHide = composer.K();
                if (visibilityChanged || onHide == empty) {
                    onHide = new app.actions.ValueSupplier(visibility, 5);
                    composer.f0(onHide);
                }
                ComposeScreens.CalibrationScreen(startedFlow, alertOptions, monitorState, assistantViewModel, segmenterState, enrollmentData, (j5.a_2) onHide, action, composer, 0);
                composer.p(false);
            } else {
                SoundSlot soundSlot2 = alertOptions.slot;
                j5.c_2 block = this.slotConverter;
                if (soundSlot2 != null) {
                    composer.V(300327206);
                    // Edits the chosen slot and marks it busy while the segmenter is not idle; the
                    // mask 3839 leaves every other field as it was.
                    AlertOptions updated = AlertOptions.copy(alertOptions, null, false, false, 0L, null, null, null, alertOptions.busy || segmenterState.status != WordSegmenter.IDLE, null, null, null, 3839);
                    ComposeScreens.ProfileEditor(startedFlow, updated, monitorState, assistantViewModel, action, block, segmenterState, enrollmentData, composer, 0);
                    composer.p(false);
                } else {
                    composer.V(300334738);
                    r0.w0_2 slotState = this.slotState;
                    // The current tab name keys the provided content, so each tab keeps its own
                    // state.
                    String name = ((ScreenTab) slotState.getValue()).name();
                    z0.c_2 composableLambda = z0.h_2.d(-2138756362, new MainScreenLambda(this.viewState, startedFlow, alertOptions, assistantViewModel, this.monitorStatus, this.onCloseClick, this.onOpenClick, slotState, this.colors, monitorState, this.typography, this.onMenuClick, this.onSaveClick, block, this.onResetClick, action, this.onDeleteClick, this.shapes, this.converter, this.onHelpClick, this.isEnabled, this.content, this.onDismiss), composer);
                    this.slotHolder.a(name, composableLambda, composer, 48);
                    composer.p(false);
                }
            }
            // Closes the node group opened by startReusableNode.
            composer.p(true);
        }
        return v4.n_2.a;
    }
}
