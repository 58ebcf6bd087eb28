package app.ui.screens;


import org.dallenex.app.monitor.MonitorStatus;
import org.dallenex.app.monitor.PendingDetection;
import org.dallenex.domain.SoundSlot;

/**
 * Composable body for the monitor screen: shows loading, blocked, setup or the tabbed scaffold,
 * then any pending dialogs on top.
 */
public final class MonitorScreenLambda2 implements j5.e_2 {
    public final model.MonitorUiState uiState;
    public final boolean flag;
    public final j5.e_2 onNavigate;
    public final MonitorScreenState screenState;
    public final j5.a_2 onBackPressed;
    public final r0.w0_2 currentTab;
    public final alerts.AlertMessage alertMessage;
    public final j5.a_2 onDismissAlert;
    public final SlotMessageHandler slotMessageHandler;
    public final EnrollmentMessages enrollmentMessages;
    public final widgets.DismissibleState dismissibleState;
    public final PendingDetection pendingDetection;
    public final j5.c_2 onDetectionResult;
    public final r0.w0_2 infoDialogVisible;
    public final model.ActionHandlers actionHandlers;
    public final panels.PanelState panelState;
    public final r0.w0_2 overlayVisible;
    public final j5.a_2 onOpenHistory;
    public final j5.c_2 onSelectSlot;
    public final widgets.StateSource stateSource;
    public final sounds.SoundListModel soundList;
    public final MonitorStatus monitorStatus;
    public final j5.a_2 onStart;
    public final j5.a_2 onStop;
    public final enrollment.EnrollmentModel enrollment;
    public final j5.a_2 onRetry;
    public final j5.a_2 onRefresh;
    public final j5.a_2 onOpenDetail;
    public final ContentCallbacks contentCallbacks;
    public final j5.c_2 onSelect;
    public final j5.a_2 onClose;

    public MonitorScreenLambda2(model.MonitorUiState uiState, boolean flag, j5.e_2 onNavigate,
            MonitorScreenState screenState, j5.a_2 onBackPressed, r0.w0_2 currentTab,
            alerts.AlertMessage alertMessage, j5.a_2 onDismissAlert, SlotMessageHandler slotMessageHandler,
            EnrollmentMessages enrollmentMessages, widgets.DismissibleState dismissibleState,
            PendingDetection pendingDetection, j5.c_2 onDetectionResult, r0.w0_2 infoDialogVisible,
            model.ActionHandlers actionHandlers, panels.PanelState panelState, r0.w0_2 overlayVisible,
            j5.a_2 onOpenHistory, j5.c_2 onSelectSlot, widgets.StateSourceImpl stateSource,
            sounds.SoundListModel soundList, MonitorStatus monitorStatus, j5.a_2 onStart,
            j5.a_2 onStop, enrollment.EnrollmentModel enrollment, j5.a_2 onRetry,
            j5.a_2 onRefresh, j5.a_2 onOpenDetail, ContentCallbacks contentCallbacks,
            j5.c_2 onSelect, j5.a_2 onClose) {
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
    public final Object g(Object obj, Object obj2) {
        r0.r_2 composer = (r0.r_2) obj;
        int changedFlags = (Integer) obj2;
        // Bit 0 of the changed flags and the low two bits equal to 2 let the composer skip this
        // body when nothing it reads has changed.
        if (composer.N(changedFlags & 1, (changedFlags & 3) != 2)) {
            model.MonitorUiState uiState = this.uiState;
            boolean ready = uiState.ready;
            MonitorScreenState screenState = this.screenState;
            SlotMessageHandler slotMessageHandler = this.slotMessageHandler;
            EnrollmentMessages enrollmentMessages = this.enrollmentMessages;
            widgets.DismissibleState dismissibleState = this.dismissibleState;
            r0.w0_2 infoDialogVisible = this.infoDialogVisible;
            r0.w0_2 overlayVisible = this.overlayVisible;
            // Sentinel returned by nextSlot for a slot that has never been written; each
            // remembered callback below is created only when it sees this or a changed input.
            r0.s0_2 empty = r0.n_2.a;
            if (!ready) {
                // Not ready yet: a full-size box holding a progress indicator
                composer.V(436509835);
                d1.r_2 fill = u.c_2.c;
                layout.MeasureRule measureRule = foundation.BoxRules.measureRule(ui.Alignments.loadingAlignment, false);
                int keyHash = Long.hashCode(composer.T);
                runtime.LocalsMap locals = composer.l();
                d1.r_2 modifier = d1.a_2.c(fill, composer);
                node.NodeFactory factory = node.NodeSetters.factory;
                composer.Y();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.i0();
                }
                r0.b_2.u(node.NodeSetters.setMeasureRule, measureRule, composer);
                r0.b_2.u(node.NodeSetters.setLocals, locals, composer);
                node.KeyHashSetter setKeyHash = node.NodeSetters.setKeyHash;
                // The key hash is written only when inserting or when it differs from the stored
                // slot, so reused nodes skip redundant updates.
                if (composer.S || !lang.Equality.areEqual(composer.K(), keyHash)) {
                    keys.KeyHashes.apply(keyHash, composer, keyHash, setKeyHash);
                }
                r0.b_2.u(node.NodeSetters.setModifier, modifier, composer);
                material.ProgressIndicator.circular(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0);
                // Closes the node started by startNode, then the outer group; the two calls must
                // stay paired with their starts in this order.
                composer.p(true);
                composer.p(false);
            } else if (uiState.blocked) {
                composer.V(436515126);
                foundation.LayoutElement element = new foundation.LayoutElement(1);
                d1.r_2 chain = d1.a_2.a(d1.o_2.a, element);
                layout.MeasureRule measureRule = foundation.BoxRules.measureRule(ui.Alignments.overlayAlignment, false);
                int keyHash = Long.hashCode(composer.T);
                runtime.LocalsMap locals = composer.l();
                d1.r_2 modifier = d1.a_2.c(chain, composer);
                node.NodeFactory factory = node.NodeSetters.factory;
                composer.Y();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.i0();
                }
                r0.b_2.u(node.NodeSetters.setMeasureRule, measureRule, composer);
                r0.b_2.u(node.NodeSetters.setLocals, locals, composer);
                node.KeyHashSetter setKeyHash = node.NodeSetters.setKeyHash;
                if (composer.S || !lang.Equality.areEqual(composer.K(), keyHash)) {
                    keys.KeyHashes.apply(keyHash, composer, keyHash, setKeyHash);
                }
                r0.b_2.u(node.NodeSetters.setModifier, modifier, composer);
                // The blocked-content callback has no inputs, so it is built once and reused from
                // the slot on every later pass.
                Object callback = composer.K();
                if (callback == empty) {
                    callback = new actions.IndexedLambda(11);
                    composer.f0(callback);
                }
                ComposeScreens.blockedContent((j5.c_2) callback, composer, 6);
                composer.p(true);
                composer.p(false);
            } else {
                boolean configured = uiState.configured;
                boolean flag = this.flag;
                j5.e_2 onNavigate = this.onNavigate;
                if (!configured) {
                    composer.V(436523785);
                    // The continue callback wraps onNavigate, so it is rebuilt whenever onNavigate
                    // changes identity to avoid calling a stale one.
                    boolean navigateChanged = composer.f(onNavigate);
                    Object onContinue = composer.K();
                    if (navigateChanged || onContinue == empty) {
                        onContinue = new widgets.WrappedLambda(18, onNavigate);
                        composer.f0(onContinue);
                    }
                    ComposeScreens.setupContent(0, (j5.a_2) onContinue, composer, flag);
                    composer.p(false);
                } else {
                    composer.V(647541227);
                    r0.w0_2 currentTab = this.currentTab;
                    // Back navigation is handled here only away from the home tab and with no slot selected
                    boolean backEnabled = (Tab) currentTab.getValue() != Tab.HOME && screenState.selectedSlot == null;
                    j5.a_2 onBackPressed = this.onBackPressed;
                    // Bitwise OR keeps both changed() calls running so each consumes its slot;
                    // short-circuiting would misalign later slots.
                    boolean backChanged = composer.f(onBackPressed) | composer.f(currentTab);
                    Object onBack = composer.K();
                    if (backChanged || onBack == empty) {
                        onBack = new BackLambda(onBackPressed, currentTab, 0);
                        composer.f0(onBack);
                    }
                    activity.BackHandling.handle(backEnabled, (j5.a_2) onBack, composer, 0, 0);
                    Tab tab = (Tab) currentTab.getValue();
                    // Only onBackPressed is checked; the effect is keyed on tab below, so a tab
                    // change restarts it through disposableEffect instead.
                    boolean tabChanged = composer.f(onBackPressed);
                    Object tabEffect = composer.K();
                    if (tabChanged || tabEffect == empty) {
                        tabEffect = new TabEffectLambda(0, onBackPressed);
                        composer.f0(tabEffect);
                    }
                    // The effect is disposed and re-run whenever the tab value changes.
                    runtime.RuntimeUtils.disposableEffect(tab, (j5.c_2) tabEffect, composer);
                    z0.c_2 topBar = z0.h_2.d(-998194763,
                            new handlers.TripleArgLambda(screenState, onBackPressed, currentTab, 1), composer);
                    z0.c_2 content = z0.h_2.d(-328580481,
                            new ScaffoldContent(screenState, actionHandlers, panelState, slotMessageHandler,
                            enrollmentMessages, dismissibleState, overlayVisible, onOpenHistory, onSelectSlot,
                            stateSource, currentTab, soundList, monitorStatus, this.onStart, onStop, uiState,
                            enrollment, onRetry, onBackPressed, onRefresh, onOpenDetail, contentCallbacks, onSelect,
                            onClose, flag, onNavigate, infoDialogVisible), composer);
                    // Scaffold gets only a top bar and content; the trailing int packs the changed
                    // flags for its parameters.
                    material.ScaffoldLayout.show(null, null, topBar, null, null, 0, 0L, 0L, null, content, composer,
                            805306752);
                    composer.p(false);
                }
            }
            // Each optional dialog below opens a group in both branches so the group structure
            // stays stable whether or not the dialog is shown.
            alerts.AlertMessage alertMessage = this.alertMessage;
            if (alertMessage != null) {
                composer.V(436661251);
                j5.a_2 onDismissAlert = this.onDismissAlert;
                z0.c_2 confirmButton = z0.h_2.d(1753325570,
                        new ButtonLambda(0, onDismissAlert), composer);
                material.Dialogs.alert(onDismissAlert, confirmButton, null, null, null,
                        ComposeScreens.messageDialogTitle,
                        z0.h_2.d(-785094691, new widgets.DialogPartLambda(4, alertMessage),
                        composer), null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1769520, 16284);
            } else {
                // Same key used for every empty branch; only the non-empty branches need distinct
                // keys.
                composer.V(643736659);
            }
            composer.p(false);
            alerts.AlertMessage slotMessage = screenState.slotMessage;
            SoundSlot selectedSlot = screenState.selectedSlot;
            // A slot message is shown only when no slot is selected or the overlay is visible, so
            // it does not appear behind a selected-slot view.
            if (slotMessage != null && (selectedSlot == null || (Boolean) overlayVisible.getValue())) {
                composer.V(652023610);
                material.Dialogs.alert(slotMessageHandler.dismiss,
                        z0.h_2.d(-2122844743,
                        new widgets.DialogPartLambda(5, slotMessageHandler), composer), null, null, null,
                        ComposeScreens.slotDialogTitle,
                        z0.h_2.d(-2003291436, new widgets.DialogPartLambda(6, screenState),
                        composer), null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1769520, 16284);
            } else {
                composer.V(643736659);
            }
            composer.p(false);
            // Needs both a message and a dismissible state, since dismissibleState supplies the
            // dismiss callback and button.
            if (enrollmentMessages.message != null
                    && (dismissibleState != null && (selectedSlot == null || (Boolean) overlayVisible.getValue()))) {
                composer.V(652516479);
                material.Dialogs.alert((j5.a_2) dismissibleState.onDismiss,
                        z0.h_2.d(412667578,
                        new widgets.DialogPartLambda(7, dismissibleState), composer), null, null, null,
                        ComposeScreens.enrollmentDialogTitle,
                        z0.h_2.d(532220885,
                        new widgets.DialogPartLambda(8, enrollmentMessages), composer), null, 0L, 0L, 0L, 0L, 0.0F,
                        null, composer, 1769520, 16284);
            } else {
                composer.V(643736659);
            }
            composer.p(false);
            PendingDetection pendingDetection = this.pendingDetection;
            if (pendingDetection != null) {
                composer.V(436703459);
                // Confirming is allowed only when both flags on the UI state are true.
                boolean confirm = uiState.confirmEnabled && uiState.confirmAllowed;
                j5.c_2 onDetectionResult = this.onDetectionResult;
                // changedInstance compares the detection by identity, so a new detection object
                // rebuilds the callback even if it is equal.
                boolean resultChanged = composer.f(onDetectionResult) | composer.h(pendingDetection);
                Object onConfirm = composer.K();
                if (resultChanged || onConfirm == empty) {
                    onConfirm = new handlers.PairLambda(10, onDetectionResult, pendingDetection);
                    composer.f0(onConfirm);
                }
                ComposeScreens.pendingDetectionDialog(pendingDetection, confirm, (j5.a_2) onConfirm,
                        composer, 0);
            } else {
                composer.V(643736659);
            }
            composer.p(false);
            if ((Boolean) infoDialogVisible.getValue()) {
                composer.V(436708597);
                boolean visibleChanged = composer.f(infoDialogVisible);
                Object onDismiss = composer.K();
                if (visibleChanged || onDismiss == empty) {
                    onDismiss = new handlers.StateLambda(infoDialogVisible, 8);
                    composer.f0(onDismiss);
                }
                material.Dialogs.alert((j5.a_2) onDismiss,
                        z0.h_2.d(1188724924,
                        new ConfirmButtonLambda(infoDialogVisible, 0), composer), null, null, null,
                        ComposeScreens.infoDialogTitle, ComposeScreens.infoDialogText, null, 0L, 0L, 0L, 0L,
                        0.0F, null, composer, 1769520, 16284);
            } else {
                composer.V(643736659);
            }
            composer.p(false);
        } else {
            // Nothing read here changed, so the previous output is kept as is.
            composer.Q();
        }
        return v4.n_2.a;
    }
}
