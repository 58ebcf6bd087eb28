/*
 * Composes the monitor screen for one recomposition pass, skipping the whole body when the
 * composer says it need not run. Otherwise it picks one main view from the UI state, then composes
 * up to five optional dialog sections over it. The main view is a loading box until the state is
 * ready, a blocked box when blocked, setup content while not configured, and otherwise a scaffold
 * with a back handler, a tab-keyed effect, and remembered top bar and content blocks. The other
 * fields are captured at construction and only forwarded into those children or into cached
 * callbacks. Each optional section opens either its own keyed group or the shared placeholder key
 * 643736659, so one endGroup closes it whichever way the condition went.
 */
package app.ui.screens;

import androidx.compose.foundation.layout.FillElement;

import org.dallenex.app.monitor.MonitorStatus;
import org.dallenex.app.monitor.PendingDetection;
import org.dallenex.domain.SoundSlot;

public final class MonitorScreenLambda2 implements functions.Lambda2 {
    public final model.MonitorUiState uiState;
    public final boolean flag;
    public final functions.Lambda2 onNavigate;
    public final MonitorScreenState screenState;
    public final functions.Lambda0 onBackPressed;
    public final runtime.ValueState currentTab;
    public final alerts.AlertMessage alertMessage;
    public final functions.Lambda0 onDismissAlert;
    public final SlotMessageHandler slotMessageHandler;
    public final EnrollmentMessages enrollmentMessages;
    public final widgets.DismissibleState dismissibleState;
    public final PendingDetection pendingDetection;
    public final functions.Lambda1 onDetectionResult;
    /**
     * Boolean state that decides whether the info dialog shows; both its dismiss callback and its
     * confirm button capture it.
     */
    public final runtime.ValueState infoDialogVisible;
    public final model.ActionHandlers actionHandlers;
    public final panels.PanelState panelState;
    /**
     * Boolean state that lets the slot and enrollment dialogs show even while a slot is selected.
     */
    public final runtime.ValueState overlayVisible;
    public final functions.Lambda0 onOpenHistory;
    public final functions.Lambda1 onSelectSlot;
    public final widgets.StateSource stateSource;
    public final sounds.SoundListModel soundList;
    public final MonitorStatus monitorStatus;
    public final functions.Lambda0 onStart;
    public final functions.Lambda0 onStop;
    public final enrollment.EnrollmentModel enrollment;
    public final functions.Lambda0 onRetry;
    public final functions.Lambda0 onRefresh;
    public final functions.Lambda0 onOpenDetail;
    public final ContentCallbacks contentCallbacks;
    public final functions.Lambda1 onSelect;
    public final functions.Lambda0 onClose;

    public MonitorScreenLambda2(model.MonitorUiState uiState, boolean flag, functions.Lambda2 onNavigate,
            MonitorScreenState screenState, functions.Lambda0 onBackPressed, runtime.ValueState currentTab,
            alerts.AlertMessage alertMessage, functions.Lambda0 onDismissAlert, SlotMessageHandler slotMessageHandler,
            EnrollmentMessages enrollmentMessages, widgets.DismissibleState dismissibleState,
            PendingDetection pendingDetection, functions.Lambda1 onDetectionResult, runtime.ValueState infoDialogVisible,
            model.ActionHandlers actionHandlers, panels.PanelState panelState, runtime.ValueState overlayVisible,
            functions.Lambda0 onOpenHistory, functions.Lambda1 onSelectSlot, widgets.StateSourceImpl stateSource,
            sounds.SoundListModel soundList, MonitorStatus monitorStatus, functions.Lambda0 onStart,
            functions.Lambda0 onStop, enrollment.EnrollmentModel enrollment, functions.Lambda0 onRetry,
            functions.Lambda0 onRefresh, functions.Lambda0 onOpenDetail, ContentCallbacks contentCallbacks,
            functions.Lambda1 onSelect, functions.Lambda0 onClose) {
        this.uiState = uiState;
        this.flag = flag;
        this.onNavigate = onNavigate;
        this.screenState = screenState;
        this.onBackPressed = onBackPressed;
        this.currentTab = currentTab;
        this.alertMessage = alertMessage;
        this.onDismissAlert = onDismissAlert;
        this.slotMessageHandler = slotMessageHandler;
        this.enrollmentMessages = enrollmentMessages;
        this.dismissibleState = dismissibleState;
        this.pendingDetection = pendingDetection;
        this.onDetectionResult = onDetectionResult;
        this.infoDialogVisible = infoDialogVisible;
        this.actionHandlers = actionHandlers;
        this.panelState = panelState;
        this.overlayVisible = overlayVisible;
        this.onOpenHistory = onOpenHistory;
        this.onSelectSlot = onSelectSlot;
        this.stateSource = stateSource;
        this.soundList = soundList;
        this.monitorStatus = monitorStatus;
        this.onStart = onStart;
        this.onStop = onStop;
        this.enrollment = enrollment;
        this.onRetry = onRetry;
        this.onRefresh = onRefresh;
        this.onOpenDetail = onOpenDetail;
        this.contentCallbacks = contentCallbacks;
        this.onSelect = onSelect;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        runtime.Composer composer = (runtime.Composer) obj;
        int changedFlags = (Integer) obj2;
        // The first argument is bit 0 of changedFlags, and the second is true unless the low two
        // bits equal 2. For example, 2 gives (0, false) and 3 gives (1, true). When shouldRun
        // returns false, only skipGroup runs.
        if (composer.shouldRun(changedFlags & 1, (changedFlags & 3) != 2)) {
            model.MonitorUiState uiState = this.uiState;
            // The main view is chosen by testing ready, then blocked, then configured, in that
            // order. So a state that is not ready shows the loading box even when blocked is also
            // true.
            boolean ready = uiState.ready;
            MonitorScreenState screenState = this.screenState;
            SlotMessageHandler slotMessageHandler = this.slotMessageHandler;
            EnrollmentMessages enrollmentMessages = this.enrollmentMessages;
            widgets.DismissibleState dismissibleState = this.dismissibleState;
            runtime.ValueState infoDialogVisible = this.infoDialogVisible;
            runtime.ValueState overlayVisible = this.overlayVisible;
            // EMPTY marks a slot never written. Each cached callback below is built and stored
            // only when its slot reads EMPTY or a captured input changed, so later passes reuse
            // the same instance.
            runtime.EmptySlot empty = runtime.Slots.EMPTY;
            if (!ready) {
                // Not ready yet: a full-size box holding a progress indicator
                composer.startGroup(436509835);
                FillElement fill = androidx.compose.foundation.layout.c_2.c;
                layout.MeasureRule measureRule = foundation.BoxRules.measureRule(ui.Alignments.loadingAlignment, false);
                // The key hash, locals, measure rule and materialized modifier are gathered before
                // startNode because the setters after it write them into the node just created or
                // reused.
                int keyHash = Long.hashCode(composer.keyHash);
                runtime.LocalsMap locals = composer.currentLocals();
                d1.r_2 modifier = ui.Modifiers.materialize(fill, composer);
                node.NodeFactory factory = node.NodeSetters.factory;
                composer.startNode();
                // On first insertion a node is built from the factory. On recomposition the
                // existing node is reused and only its values are written again.
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.reuseNode();
                }
                runtime.RuntimeUtils.setNodeValue(node.NodeSetters.setMeasureRule, measureRule, composer);
                runtime.RuntimeUtils.setNodeValue(node.NodeSetters.setLocals, locals, composer);
                node.KeyHashSetter setKeyHash = node.NodeSetters.setKeyHash;
                // The key hash is written only while inserting or when the value read from the
                // next slot differs, so an unchanged node skips this step.
                if (composer.inserting || !lang.Equality.areEqual(composer.nextSlot(), keyHash)) {
                    keys.KeyHashes.apply(keyHash, composer, keyHash, setKeyHash);
                }
                runtime.RuntimeUtils.setNodeValue(node.NodeSetters.setModifier, modifier, composer);
                material.ProgressIndicator.circular(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0);
                // The two endGroup calls mirror startNode and startGroup in reverse order: true
                // closes the node and false closes the keyed group.
                composer.endGroup(true);
                composer.endGroup(false);
            } else if (uiState.blocked) {
                composer.startGroup(436515126);
                foundation.LayoutElement element = new foundation.LayoutElement(1);
                d1.r_2 chain = ui.Modifiers.then(ui.EmptyModifier.INSTANCE, element);
                // The blocked box uses overlayAlignment and a modifier chain of the empty modifier
                // plus a LayoutElement built with 1, then follows the same node setup as the
                // loading box.
                layout.MeasureRule measureRule = foundation.BoxRules.measureRule(ui.Alignments.overlayAlignment, false);
                int keyHash = Long.hashCode(composer.keyHash);
                runtime.LocalsMap locals = composer.currentLocals();
                d1.r_2 modifier = ui.Modifiers.materialize(chain, composer);
                node.NodeFactory factory = node.NodeSetters.factory;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.reuseNode();
                }
                runtime.RuntimeUtils.setNodeValue(node.NodeSetters.setMeasureRule, measureRule, composer);
                runtime.RuntimeUtils.setNodeValue(node.NodeSetters.setLocals, locals, composer);
                node.KeyHashSetter setKeyHash = node.NodeSetters.setKeyHash;
                if (composer.inserting || !lang.Equality.areEqual(composer.nextSlot(), keyHash)) {
                    keys.KeyHashes.apply(keyHash, composer, keyHash, setKeyHash);
                }
                runtime.RuntimeUtils.setNodeValue(node.NodeSetters.setModifier, modifier, composer);
                // This callback captures no inputs, so it is built once, on the first pass that
                // finds EMPTY, and read back from the slot afterwards.
                Object callback = composer.nextSlot();
                if (callback == empty) {
                    callback = new actions.IndexedLambda(11);
                    composer.storeSlot(callback);
                }
                MonitorComposables.blockedContent((functions.Lambda1) callback, composer, 6);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                boolean configured = uiState.configured;
                boolean flag = this.flag;
                functions.Lambda2 onNavigate = this.onNavigate;
                // While not configured, setup content replaces the scaffold. Its continue callback
                // wraps onNavigate and is rebuilt only when onNavigate changes.
                if (!configured) {
                    composer.startGroup(436523785);
                    boolean navigateChanged = composer.changed(onNavigate);
                    Object onContinue = composer.nextSlot();
                    if (navigateChanged || onContinue == empty) {
                        onContinue = new widgets.WrappedLambda(18, onNavigate);
                        composer.storeSlot(onContinue);
                    }
                    MonitorComposables.setupContent(0, (functions.Lambda0) onContinue, composer, flag);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(647541227);
                    runtime.ValueState currentTab = this.currentTab;
                    // Back navigation is handled here only away from the home tab and with no slot selected
                    boolean backEnabled = (Tab) currentTab.getValue() != Tab.HOME && screenState.selectedSlot == null;
                    functions.Lambda0 onBackPressed = this.onBackPressed;
                    // The non-short-circuit | makes both changed checks run on every pass. A
                    // change in either onBackPressed or currentTab replaces the cached BackLambda.
                    boolean backChanged = composer.changed(onBackPressed) | composer.changed(currentTab);
                    Object onBack = composer.nextSlot();
                    if (backChanged || onBack == empty) {
                        onBack = new BackLambda(onBackPressed, currentTab, 0);
                        composer.storeSlot(onBack);
                    }
                    activity.BackHandling.handle(backEnabled, (functions.Lambda0) onBack, composer, 0, 0);
                    // The current tab is passed as the effect's key, while the cached effect
                    // lambda depends only on onBackPressed.
                    Tab tab = (Tab) currentTab.getValue();
                    boolean tabChanged = composer.changed(onBackPressed);
                    Object tabEffect = composer.nextSlot();
                    if (tabChanged || tabEffect == empty) {
                        tabEffect = new TabEffectLambda(0, onBackPressed);
                        composer.storeSlot(tabEffect);
                    }
                    runtime.RuntimeUtils.disposableEffect(tab, (functions.Lambda1) tabEffect, composer);
                    lambdas.ComposableBlock topBar = lambdas.ComposableLambdas.remember(-998194763,
                            new handlers.TripleArgLambda(screenState, onBackPressed, currentTab, 1), composer);
                    // ScaffoldContent receives almost every captured field, with onStart read
                    // straight from this.onStart. It is remembered under a fixed key, like the top
                    // bar.
                    lambdas.ComposableBlock content = lambdas.ComposableLambdas.remember(-328580481,
                            new ScaffoldContent(screenState, actionHandlers, panelState, slotMessageHandler,
                            enrollmentMessages, dismissibleState, overlayVisible, onOpenHistory, onSelectSlot,
                            stateSource, currentTab, soundList, monitorStatus, this.onStart, onStop, uiState,
                            enrollment, onRetry, onBackPressed, onRefresh, onOpenDetail, contentCallbacks, onSelect,
                            onClose, flag, onNavigate, infoDialogVisible), composer);
                    // Only the top bar and content blocks are supplied; the other scaffold
                    // parameters are null or zero.
                    material.ScaffoldLayout.show(null, null, topBar, null, null, 0, 0L, 0L, null, content, composer,
                            805306752);
                    composer.endGroup(false);
                }
            }
            // The dialog sections run after whichever main view was chosen. Each is tested on its
            // own, so several can be composed in the same pass.
            alerts.AlertMessage alertMessage = this.alertMessage;
            if (alertMessage != null) {
                composer.startGroup(436661251);
                functions.Lambda0 onDismissAlert = this.onDismissAlert;
                lambdas.ComposableBlock confirmButton = lambdas.ComposableLambdas.remember(1753325570,
                        new ButtonLambda(0, onDismissAlert), composer);
                material.Dialogs.alert(onDismissAlert, confirmButton, null, null, null,
                        MonitorComposables.messageDialogTitle,
                        lambdas.ComposableLambdas.remember(-785094691, new widgets.DialogPartLambda(4, alertMessage),
                        composer), null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1769520, 16284);
            } else {
                // No alert message: the shared placeholder group is opened instead, so the
                // endGroup that follows closes a group either way.
                composer.startGroup(643736659);
            }
            composer.endGroup(false);
            alerts.AlertMessage slotMessage = screenState.slotMessage;
            SoundSlot selectedSlot = screenState.selectedSlot;
            // The slot dialog needs a message, and either no selected slot or a visible overlay.
            // Example: a slot is selected and the overlay is hidden, so the dialog is not composed
            // even though a message exists.
            if (slotMessage != null && (selectedSlot == null || (Boolean) overlayVisible.getValue())) {
                composer.startGroup(652023610);
                material.Dialogs.alert(slotMessageHandler.dismiss,
                        lambdas.ComposableLambdas.remember(-2122844743,
                        new widgets.DialogPartLambda(5, slotMessageHandler), composer), null, null, null,
                        MonitorComposables.slotDialogTitle,
                        lambdas.ComposableLambdas.remember(-2003291436, new widgets.DialogPartLambda(6, screenState),
                        composer), null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1769520, 16284);
            } else {
                composer.startGroup(643736659);
            }
            composer.endGroup(false);
            // The enrollment dialog also needs a non-null dismissibleState, because its dismiss
            // callback and confirm button come from that object. It uses the same slot-or-overlay
            // rule as the slot dialog.
            if (enrollmentMessages.message != null
                    && (dismissibleState != null && (selectedSlot == null || (Boolean) overlayVisible.getValue()))) {
                composer.startGroup(652516479);
                material.Dialogs.alert((functions.Lambda0) dismissibleState.onDismiss,
                        lambdas.ComposableLambdas.remember(412667578,
                        new widgets.DialogPartLambda(7, dismissibleState), composer), null, null, null,
                        MonitorComposables.enrollmentDialogTitle,
                        lambdas.ComposableLambdas.remember(532220885,
                        new widgets.DialogPartLambda(8, enrollmentMessages), composer), null, 0L, 0L, 0L, 0L, 0.0F,
                        null, composer, 1769520, 16284);
            } else {
                composer.startGroup(643736659);
            }
            composer.endGroup(false);
            PendingDetection pendingDetection = this.pendingDetection;
            if (pendingDetection != null) {
                composer.startGroup(436703459);
                // Confirming is offered only when both flags are true. For example, enabled but
                // not allowed gives false.
                boolean confirm = uiState.confirmEnabled && uiState.confirmAllowed;
                functions.Lambda1 onDetectionResult = this.onDetectionResult;
                // The callback is compared with changed and the detection with changedInstance. If
                // either differs, the cached PairLambda is rebuilt so it holds the current pair.
                boolean resultChanged = composer.changed(onDetectionResult) | composer.changedInstance(pendingDetection);
                Object onConfirm = composer.nextSlot();
                if (resultChanged || onConfirm == empty) {
                    onConfirm = new handlers.PairLambda(10, onDetectionResult, pendingDetection);
                    composer.storeSlot(onConfirm);
                }
                MonitorComposables.pendingDetectionDialog(pendingDetection, confirm, (functions.Lambda0) onConfirm,
                        composer, 0);
            } else {
                composer.startGroup(643736659);
            }
            composer.endGroup(false);
            if ((Boolean) infoDialogVisible.getValue()) {
                composer.startGroup(436708597);
                boolean visibleChanged = composer.changed(infoDialogVisible);
                Object onDismiss = composer.nextSlot();
                // The dismiss lambda is rebuilt only when the infoDialogVisible state object
                // itself changes, not when its value flips.
                if (visibleChanged || onDismiss == empty) {
                    onDismiss = new handlers.StateLambda(infoDialogVisible, 8);
                    composer.storeSlot(onDismiss);
                }
                // The title and text are fixed MonitorComposables values. Only the confirm button
                // is a remembered block, and it captures the same visibility state.
                material.Dialogs.alert((functions.Lambda0) onDismiss,
                        lambdas.ComposableLambdas.remember(1188724924,
                        new ConfirmButtonLambda(infoDialogVisible, 0), composer), null, null, null,
                        MonitorComposables.infoDialogTitle, MonitorComposables.infoDialogText, null, 0L, 0L, 0L, 0L,
                        0.0F, null, composer, 1769520, 16284);
            } else {
                composer.startGroup(643736659);
            }
            composer.endGroup(false);
        } else {
            // When shouldRun is false, none of the views or dialogs above are evaluated, and the
            // group is skipped as a whole.
            composer.skipGroup();
        }
        return kotlin.Unit.INSTANCE;
    }
}
