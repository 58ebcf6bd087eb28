/*
 * Supplies the two-argument callbacks MainActivity hands out, with the index field picking one of
 * three bodies in g. Index 0 wraps a fresh index-2 instance through z0.h_2.d and passes it to
 * MainScreenKt.AppTheme, so the themed shell and the screen content both come from this one class.
 * Index 2 reads the activity's settings store, profile view model, session controller, history
 * store and monitor service into State values. It then builds or reuses one callback per user
 * action, derives a MonitorBlocker, and hands everything to MainScreenKt.MainScreen in a single
 * call. Index 1 is the speak action that index 2 places into ProfileScreenActions; it checks the
 * recording state and the input before queueing a SpeechTask on the profile view model.
 */
package app.screens;

import androidx.lifecycle.b0_2;

import app.access.Permissions;
import app.actions.LauncherCallbacks;
import app.actions.SessionActions;
import app.bindings.NullaryReference;
import app.core.Profile;
import app.core.ProfileList;
import app.core.QueueState;
import app.core.Settings;
import app.core.SpeechTask;
import app.core.TaskQueue;
import app.embedding.Embedder;
import app.engine.EngineChoice;
import app.logic.MonitorBlocker;
import app.logic.SpeechText;
import app.refs.LaunchCallbacks;
import app.refs.StateCallbacks;
import app.refs.UnaryReference;
import app.ui.screens.HistoryState;
import app.ui.HistoryStore;
import app.ui.MainScreenKt;
import app.ui.ProfileScreenActions;
import app.ui.ProfileViewModel;
import app.ui.RecordingState;
import app.ui.SessionController;
import app.ui.SessionState;
import app.ui.SettingsStore;

import java.util.Iterator;
import java.util.List;

import org.dallenex.app.MainActivity;
import org.dallenex.app.monitor.DetectionAlerts;
import org.dallenex.app.monitor.MonitorStatus;
import org.dallenex.app.monitor.PendingDetection;
import org.dallenex.domain.SoundSlot;
import org.dallenex.domain.SpeechTarget;

import androidx.compose.runtime.State;
import r0.r_2;
import r0.s0_2;
import r0.w0_2;

import x5.q0_2;

// Two-argument callback used by MainActivity; the index picks which body runs:
//   0 → themed wrapper around the main content (composer, changed flags)
//   1 → speech request for the recording slot (text, language)
//   2 → main screen content (composer, changed flags)
public final class MainScreenLambda implements j5.e_2 {
    /**
     * Selects the body g runs. Values 0 and 1 have their own cases, and any other value, including
     * the 2 used for the screen content, falls to the default body.
     */
    public final int index;
    /**
     * Activity that every branch reads from; the nested instances built in cases 0 and 2 receive
     * this same activity.
     */
    public final MainActivity activity;

    /**
     * Stores both arguments as given. The index is not range-checked, so any value other than 0 or
     * 1 silently selects the default screen body.
     */
    public MainScreenLambda(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    /**
     * Casts the two arguments according to the index. For 0 and the default, the first is an
     * r0.r_2 and the second a boxed Integer of flags; for 1, both are Strings. A mismatched type
     * throws ClassCastException before any work is done, and a null flag Integer fails on
     * unboxing.
     */
    @Override // j5.e
    public final Object g(Object first, Object second) {
        switch (this.index) {
            case 0: {
                r_2 composer = (r_2) first;
                int changed = (Integer) second;
                int screenKey = MainActivity.SCREEN_KEY;
                // N receives bit 0 of changed and whether the low two bits differ from 2. With
                // changed = 2 the second argument is false; with changed = 3 it is true. On false
                // the branch only calls Q and builds nothing.
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    // A new index-2 instance is created each time this line runs and wrapped with
                    // the fixed key before becoming AppTheme's content, so the default case below
                    // is what the theme wraps.
                    MainScreenKt.AppTheme(z0.h_2.d(1048776005, new MainScreenLambda(this.activity, 2), composer), composer, 6);
                } else {
                    composer.Q();
                }
                return v4.n_2.a;
            }
            case 1: {
                String text = (String) first;
                String language = (String) second;
                int screenKey = MainActivity.SCREEN_KEY;
                // Both strings go through k5.l_2.f, each paired with its parameter name, before
                // any state is read.
                k5.l_2.f("text", text);
                k5.l_2.f("language", language);
                ProfileViewModel viewModel = this.activity.profileViewModel();
                // The analyzer is taken from the monitor service before any guard runs, so this
                // lookup happens even when the request is later dropped. It goes through the same
                // k5.l_2.f call under the name analyzer.
                b0_2 analyzer = this.activity.monitorService().analyzer;
                k5.l_2.f("analyzer", analyzer);
                // The slot, busy flag and pending entry below all come from separate getValue()
                // calls on this one recording flow.
                q0_2 recordingFlow = viewModel.recording.d;
                SoundSlot slot = ((RecordingState) recordingFlow.getValue()).slot;
                // Any one of six conditions drops the request with no message: no slot chosen, a
                // recording busy, a pending entry, a task already set on the view model, text that
                // SpeechText.isValid rejects, or a language outside SpeechText.LANGUAGES. Example:
                // with the slot set, busy false, pending null, currentTask null, valid text and a
                // listed language, blocked is false and the method continues.
                boolean blocked = slot == null || ((RecordingState) recordingFlow.getValue()).busy || ((RecordingState) recordingFlow.getValue()).pending != null || viewModel.currentTask != null || !SpeechText.isValid(text) || !SpeechText.LANGUAGES.contains(language);
                if (blocked) {
                    return v4.n_2.a;
                }
                // Linear search over the current profile list for the first profile whose slot is
                // the same object as the recording slot, compared with ==. If nothing matches, obj
                // ends as null.
                Iterator it = ((ProfileList) viewModel.profiles.d.getValue()).profiles.iterator();
                Object obj;
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    if (((Profile) obj).slot == slot) {
                        break;
                    }
                }
                Profile profile = (Profile) obj;
                // A slot with no profile, or a profile with zero samples, also ends silently. A
                // speech task is therefore only launched for a profile that already holds at least
                // one sample.
                if (profile == null || profile.sampleCount() == 0) {
                    return v4.n_2.a;
                }
                // The text is normalized only here, when it is paired with the language; the
                // validity check above ran on the raw text.
                SpeechTarget target = new SpeechTarget(SpeechText.normalize(text), language);
                // The task receives the analyzer, the target, the view model itself, the slot and
                // the found profile, with null as the last argument. In this method, the
                // currentTask check above is the only thing that stops a second task from
                // starting.
                viewModel.launch(new SpeechTask(analyzer, target, viewModel, slot, profile, null));
                return v4.n_2.a;
            }
            // Builds the main screen in three phases. It subscribes to each source, builds or
            // reuses every callback, derives the calibrated count and the blocker, and finally
            // calls MainScreen once with snapshots of the State values.
            default: {
                MainActivity owner = this.activity;
                // The history store sits behind a4.b_2 and is fetched with getValue() at each use
                // below rather than once.
                a4.b_2 historyLazy = owner.history;
                r_2 composer = (r_2) first;
                int changed = (Integer) second;
                int screenKey = MainActivity.SCREEN_KEY;
                // Same gate as case 0. On false only Q runs, and none of the states or callbacks
                // below are touched.
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    // Each source is passed through q.e_2.j together with the composer, and the
                    // results are read later with getValue(). Settings, recording and queue
                    // results are kept as w0_2 because they are also passed into callbacks and
                    // into the f change checks below.
                    w0_2 settingsState = q.e_2.j(owner.settingsStore().settings, composer);
                    State engineState = q.e_2.j(owner.settingsStore().engine, composer);
                    State embedderState = q.e_2.j(owner.settingsStore().embedder, composer);
                    State probingState = q.e_2.j(owner.settingsStore().probing, composer);
                    State profilesState = q.e_2.j(owner.profileViewModel().profiles, composer);
                    w0_2 recordingState = q.e_2.j(owner.profileViewModel().recording, composer);
                    State sessionState = q.e_2.j(owner.sessionController().state, composer);
                    State monitorState = q.e_2.j(owner.monitorService().getMonitor().getStatus(), composer);
                    w0_2 queueState = q.e_2.j(owner.monitorService().tasks.current, composer);
                    State pendingState = q.e_2.j(owner.monitorService().getAlerts().getPending(), composer);
                    State historyState = q.e_2.j(((HistoryStore) historyLazy.getValue()).state, composer);
                    State storedEmbedderState = q.e_2.j(((HistoryStore) historyLazy.getValue()).embedder, composer);

                    // The same pattern is used for every callback below. The object that K()
                    // returns is kept unless an h or f check on its inputs returns true, or unless
                    // it is the empty sentinel; in that case a new object is built and stored with
                    // f0. The checks name exactly the values the constructor captures, so any new
                    // captured value needs its own matching check.
                    g.a_2 permissionContract = new g.a_2(0);
                    boolean permissionChanged = composer.h(owner);
                    Object permissionCallback = composer.K();
                    s0_2 empty = r0.n_2.a;
                    if (permissionChanged || permissionCallback == empty) {
                        permissionCallback = new ActivityCallback(owner, 6);
                        composer.f0(permissionCallback);
                    }
                    // The permission launcher pairs contract g.a_2(0) with ActivityCallback 6. The
                    // monitor, speech, probe and session launchers each use g.a_2(1), paired with
                    // ActivityCallback indices 1, 3, 4 and 5 respectively.
                    d.g_2 permissionLauncher = f6.c_2.S(permissionContract, (j5.c_2) permissionCallback, composer);

                    g.a_2 monitorContract = new g.a_2(1);
                    boolean monitorChanged = composer.h(owner);
                    Object monitorCallback = composer.K();
                    if (monitorChanged || monitorCallback == empty) {
                        monitorCallback = new ActivityCallback(owner, 1);
                        composer.f0(monitorCallback);
                    }
                    d.g_2 monitorLauncher = f6.c_2.S(monitorContract, (j5.c_2) monitorCallback, composer);

                    // startMonitor captures owner, monitorLauncher, queueState and settingsState,
                    // and all four are checked. A new launcher object therefore produces a new
                    // startMonitor, which in turn changes the two forward actions built from it.
                    boolean startChanged = composer.h(owner) | composer.f(queueState) | composer.f(settingsState) | composer.h(monitorLauncher);
                    Object startCallback = composer.K();
                    if (startChanged || startCallback == empty) {
                        startCallback = new StateCallbacks(owner, monitorLauncher, queueState, settingsState, 2);
                        composer.f0(startCallback);
                    }
                    j5.c_2 startMonitor = (j5.c_2) startCallback;

                    g.a_2 speechContract = new g.a_2(1);
                    boolean speechChanged = composer.h(owner);
                    Object speechCallback = composer.K();
                    if (speechChanged || speechCallback == empty) {
                        speechCallback = new ActivityCallback(owner, 3);
                        composer.f0(speechCallback);
                    }
                    d.g_2 speechLauncher = f6.c_2.S(speechContract, (j5.c_2) speechCallback, composer);

                    g.a_2 probeContract = new g.a_2(1);
                    boolean probeChanged = composer.h(owner);
                    Object probeCallback = composer.K();
                    if (probeChanged || probeCallback == empty) {
                        probeCallback = new ActivityCallback(owner, 4);
                        composer.f0(probeCallback);
                    }
                    d.g_2 probeLauncher = f6.c_2.S(probeContract, (j5.c_2) probeCallback, composer);

                    g.a_2 sessionContract = new g.a_2(1);
                    boolean sessionChanged = composer.h(owner);
                    Object sessionCallback = composer.K();
                    if (sessionChanged || sessionCallback == empty) {
                        sessionCallback = new ActivityCallback(owner, 5);
                        composer.f0(sessionCallback);
                    }
                    d.g_2 sessionLauncher = f6.c_2.S(sessionContract, (j5.c_2) sessionCallback, composer);

                    // Snapshots for MainScreen are taken here, one getValue() per State per pass.
                    Settings settings = (Settings) settingsState.getValue();
                    Permissions permissions = owner.permissions();
                    EngineChoice engine = (EngineChoice) engineState.getValue();
                    Embedder chosenEmbedder = (Embedder) embedderState.getValue();
                    // Fall back to the embedder kept in the history store when none is chosen.
                    Embedder embedder = chosenEmbedder == null ? (Embedder) storedEmbedderState.getValue() : chosenEmbedder;
                    boolean probing = (Boolean) probingState.getValue();
                    SettingsStore settingsStore = owner.settingsStore();
                    // The permissions are fetched a second time for the blocker. The permissions
                    // object above goes to MainScreen, while this one only feeds the microphone
                    // checks.
                    Permissions currentPermissions = owner.permissions();
                    List profileList = ((ProfileList) profilesState.getValue()).profiles;
                    // Counts profiles whose calibration is complete and which are enabled; an
                    // empty list gives 0 without iterating. Example: three profiles, one complete
                    // and enabled, one complete but disabled and one incomplete, give a count of
                    // 1.
                    int calibratedCount;
                    if (profileList.isEmpty()) {
                        calibratedCount = 0;
                    } else {
                        Iterator iterator = profileList.iterator();
                        calibratedCount = 0;
                        while (iterator.hasNext()) {
                            Profile profile = (Profile) iterator.next();
                            if (profile.calibration.complete && profile.isEnabled() && ++calibratedCount < 0) {
                                q2.e_2.H();
                                throw null;
                            }
                        }
                    }
                    k5.l_2.f("permissions", currentPermissions);
                    // Consent is read straight from the store's settings.d value, not from the
                    // settings snapshot taken from settingsState above.
                    boolean consentGiven = ((Settings) settingsStore.settings.d.getValue()).consentGiven;
                    boolean microphoneGranted = currentPermissions.microphoneGranted;
                    boolean hasMicrophone = currentPermissions.hasMicrophone;
                    int slotCount = SoundSlot.entries.a();
                    // The count must lie between 0 and the number of SoundSlot entries. More
                    // calibrated, enabled profiles than there are slots throws
                    // IllegalArgumentException and aborts the whole body before MainScreen is
                    // called.
                    if (calibratedCount < 0 || calibratedCount > slotCount) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // Blockers are checked in a fixed order and only the first failing one is
                    // reported: consent, microphone hardware, microphone permission, then
                    // calibrated profiles. Example: consent given, microphone present but not
                    // granted, and no calibrated profile yields MICROPHONE_PERMISSION_REQUIRED,
                    // not NO_CALIBRATED_PROFILES. Null means nothing blocks.
                    MonitorBlocker blocker;
                    if (!consentGiven) {
                        blocker = MonitorBlocker.CONSENT_REQUIRED;
                    } else if (!hasMicrophone) {
                        blocker = MonitorBlocker.NO_MICROPHONE;
                    } else if (!microphoneGranted) {
                        blocker = MonitorBlocker.MICROPHONE_PERMISSION_REQUIRED;
                    } else if (calibratedCount == 0) {
                        blocker = MonitorBlocker.NO_CALIBRATED_PROFILES;
                    } else {
                        blocker = null;
                    }
                    MonitorStatus monitorStatus = (MonitorStatus) monitorState.getValue();
                    HistoryState history = (HistoryState) historyState.getValue();

                    // Delete and clear each fetch the history store again and check their own
                    // copy. Both references bind to HistoryStore methods by name and descriptor.
                    HistoryStore historyStore = (HistoryStore) historyLazy.getValue();
                    boolean deleteChanged = composer.h(historyStore);
                    Object deleteRef = composer.K();
                    if (deleteChanged || deleteRef == empty) {
                        // The descriptor delete(J)V means this one-argument reference forwards a
                        // single long to HistoryStore.delete.
                        deleteRef = new UnaryReference(1, historyStore, HistoryStore.class, "delete", "delete(J)V", 0, 0, 3);
                        composer.f0(deleteRef);
                    }
                    k5.j_2 deleteHistory = (k5.j_2) deleteRef;

                    HistoryStore clearedStore = (HistoryStore) historyLazy.getValue();
                    boolean clearChanged = composer.h(clearedStore);
                    Object clearRef = composer.K();
                    if (clearChanged || clearRef == empty) {
                        clearRef = new NullaryReference(0, clearedStore, HistoryStore.class, "clear", "clear()V", 0, 0, 17);
                        composer.f0(clearRef);
                    }
                    k5.j_2 clearHistory = (k5.j_2) clearRef;

                    // The pending detection is a snapshot; acknowledgement goes through a
                    // reference to DetectionAlerts.acknowledge, which takes one String.
                    PendingDetection pendingDetection = (PendingDetection) pendingState.getValue();
                    DetectionAlerts alerts = owner.monitorService().getAlerts();
                    boolean acknowledgeChanged = composer.h(alerts);
                    Object acknowledgeRef = composer.K();
                    if (acknowledgeChanged || acknowledgeRef == empty) {
                        acknowledgeRef = new UnaryReference(1, alerts, DetectionAlerts.class, "acknowledge",
                                "acknowledge(Ljava/lang/String;)V", 0, 0, 6);
                        composer.f0(acknowledgeRef);
                    }
                    k5.j_2 acknowledgeAlert = (k5.j_2) acknowledgeRef;

                    SettingsStore setStore = owner.settingsStore();
                    boolean setChanged = composer.h(setStore);
                    Object setRef = composer.K();
                    if (setChanged || setRef == empty) {
                        // HistoryStore-style binding for SettingsStore.set, which takes a Setting
                        // and a boolean. For that reason this reference is used later as a j5.e_2,
                        // the same two-argument form this class implements.
                        setRef = new BinaryReference(2, setStore, SettingsStore.class, "set", "set(Lorg/dallenex/app/data/Setting;Z)V", 0,
                                0, 1);
                        composer.f0(setRef);
                    }
                    k5.j_2 setSetting = (k5.j_2) setRef;

                    SettingsStore probeStore = owner.settingsStore();
                    boolean stopProbeChanged = composer.h(probeStore);
                    Object stopProbeRef = composer.K();
                    if (stopProbeChanged || stopProbeRef == empty) {
                        // stopProbe takes no arguments, while starting a probe goes through the
                        // probe launcher built further down.
                        stopProbeRef = new NullaryReference(0, probeStore, SettingsStore.class, "stopProbe", "stopProbe()V", 0, 0, 18);
                        composer.f0(stopProbeRef);
                    }
                    k5.j_2 stopProbe = (k5.j_2) stopProbeRef;

                    // These snapshots are read after the history, alert and settings references
                    // are built; each State is still read only once in this pass.
                    ProfileList profiles = (ProfileList) profilesState.getValue();
                    RecordingState recording = (RecordingState) recordingState.getValue();
                    SessionState session = (SessionState) sessionState.getValue();

                    // The start and stop recording actions capture the same recording state and
                    // owner, and differ only by the final index, 0 or 1.
                    boolean recordStartChanged = composer.f(recordingState) | composer.h(owner);
                    Object recordStartCallback = composer.K();
                    if (recordStartChanged || recordStartCallback == empty) {
                        recordStartCallback = new RecordingAction(recordingState, owner, 0);
                        composer.f0(recordStartCallback);
                    }
                    j5.a_2 startRecording = (j5.a_2) recordStartCallback;

                    boolean forwardFirstChanged = composer.f(startMonitor);
                    Object forwardFirstCallback = composer.K();
                    if (forwardFirstChanged || forwardFirstCallback == empty) {
                        // Two no-argument actions wrap the same startMonitor and are told apart
                        // only by their first argument. Each depends only on startMonitor, so they
                        // are rebuilt exactly when startMonitor is.
                        forwardFirstCallback = new ForwardAction(0, startMonitor);
                        composer.f0(forwardFirstCallback);
                    }
                    j5.a_2 startMonitorFirst = (j5.a_2) forwardFirstCallback;

                    boolean forwardSecondChanged = composer.f(startMonitor);
                    Object forwardSecondCallback = composer.K();
                    if (forwardSecondChanged || forwardSecondCallback == empty) {
                        forwardSecondCallback = new ForwardAction(1, startMonitor);
                        composer.f0(forwardSecondCallback);
                    }
                    j5.a_2 startMonitorSecond = (j5.a_2) forwardSecondCallback;

                    // Finish, cancel and dismiss each fetch the session controller and check it
                    // separately. The references are cast through k5.j_2 to the no-argument j5.a_2
                    // type that SessionActions takes.
                    SessionController finishController = owner.sessionController();
                    boolean finishChanged = composer.h(finishController);
                    Object finishRef = composer.K();
                    if (finishChanged || finishRef == empty) {
                        finishRef = new NullaryReference(0, finishController, SessionController.class, "finish", "finish()V", 0, 0, 5);
                        composer.f0(finishRef);
                    }
                    j5.a_2 finishSession = (j5.a_2) (k5.j_2) finishRef;

                    SessionController cancelController = owner.sessionController();
                    boolean cancelChanged = composer.h(cancelController);
                    Object cancelRef = composer.K();
                    if (cancelChanged || cancelRef == empty) {
                        cancelRef = new NullaryReference(0, cancelController, SessionController.class, "cancel", "cancel()V", 0, 0, 6);
                        composer.f0(cancelRef);
                    }
                    j5.a_2 cancelSession = (j5.a_2) (k5.j_2) cancelRef;

                    boolean recordStopChanged = composer.f(recordingState) | composer.h(owner);
                    Object recordStopCallback = composer.K();
                    if (recordStopChanged || recordStopCallback == empty) {
                        recordStopCallback = new RecordingAction(recordingState, owner, 1);
                        composer.f0(recordStopCallback);
                    }
                    j5.a_2 stopRecording = (j5.a_2) recordStopCallback;

                    SessionController dismissController = owner.sessionController();
                    boolean dismissChanged = composer.h(dismissController);
                    Object dismissRef = composer.K();
                    if (dismissChanged || dismissRef == empty) {
                        dismissRef = new NullaryReference(0, dismissController, SessionController.class, "dismiss", "dismiss()V", 0, 0, 7);
                        composer.f0(dismissRef);
                    }
                    j5.a_2 dismissSession = (j5.a_2) (k5.j_2) dismissRef;

                    boolean launchChanged = composer.h(owner) | composer.f(queueState) | composer.f(settingsState) | composer.h(monitorLauncher);
                    Object launchCallback = composer.K();
                    if (launchChanged || launchCallback == empty) {
                        launchCallback = new StartAction(owner, monitorLauncher, queueState, settingsState);
                        composer.f0(launchCallback);
                    }
                    j5.a_2 launchMonitor = (j5.a_2) launchCallback;

                    // SessionActions is built fresh on every pass and is not cached, unlike its
                    // members. Its arguments are positional, in this order: record start, the two
                    // monitor starts, finish, cancel, record stop, and dismiss.
                    SessionActions sessionActions = new SessionActions(startRecording, startMonitorFirst, startMonitorSecond, finishSession, cancelSession, stopRecording, dismissSession);

                    // Each ProfileViewModel reference fetches the view model and checks it on its
                    // own. Only saveProfile, play and deleteSample take an argument; the others
                    // are no-argument references.
                    ProfileViewModel saveModel = owner.profileViewModel();
                    boolean saveProfileChanged = composer.h(saveModel);
                    Object saveProfileRef = composer.K();
                    if (saveProfileChanged || saveProfileRef == empty) {
                        saveProfileRef = new UnaryReference(1, saveModel, ProfileViewModel.class, "saveProfile",
                                "saveProfile(Lorg/dallenex/domain/ProfileDetails;)V", 0, 0, 1);
                        composer.f0(saveProfileRef);
                    }
                    k5.j_2 saveProfile = (k5.j_2) saveProfileRef;

                    ProfileViewModel finishModel = owner.profileViewModel();
                    boolean finishRecordingChanged = composer.h(finishModel);
                    Object finishRecordingRef = composer.K();
                    if (finishRecordingChanged || finishRecordingRef == empty) {
                        finishRecordingRef = new NullaryReference(0, finishModel, ProfileViewModel.class, "finishRecording", "finishRecording()V", 0, 0, 8);
                        composer.f0(finishRecordingRef);
                    }
                    k5.j_2 finishRecording = (k5.j_2) finishRecordingRef;

                    ProfileViewModel discardModel = owner.profileViewModel();
                    boolean discardChanged = composer.h(discardModel);
                    Object discardRef = composer.K();
                    if (discardChanged || discardRef == empty) {
                        discardRef = new NullaryReference(0, discardModel, ProfileViewModel.class, "discardDraft", "discardDraft()V", 0, 0, 9);
                        composer.f0(discardRef);
                    }
                    k5.j_2 discardDraft = (k5.j_2) discardRef;

                    ProfileViewModel draftModel = owner.profileViewModel();
                    boolean saveDraftChanged = composer.h(draftModel);
                    Object saveDraftRef = composer.K();
                    if (saveDraftChanged || saveDraftRef == empty) {
                        saveDraftRef = new NullaryReference(0, draftModel, ProfileViewModel.class, "saveDraft", "saveDraft()V", 0, 0, 10);
                        composer.f0(saveDraftRef);
                    }
                    k5.j_2 saveDraft = (k5.j_2) saveDraftRef;

                    ProfileViewModel playModel = owner.profileViewModel();
                    boolean playChanged = composer.h(playModel);
                    Object playRef = composer.K();
                    if (playChanged || playRef == empty) {
                        playRef = new UnaryReference(1, playModel, ProfileViewModel.class, "play", "play(Ljava/lang/String;)V", 0, 0, 2);
                        composer.f0(playRef);
                    }
                    k5.j_2 play = (k5.j_2) playRef;

                    ProfileViewModel playbackModel = owner.profileViewModel();
                    boolean stopPlaybackChanged = composer.h(playbackModel);
                    Object stopPlaybackRef = composer.K();
                    if (stopPlaybackChanged || stopPlaybackRef == empty) {
                        stopPlaybackRef = new NullaryReference(0, playbackModel, ProfileViewModel.class, "stopPlayback", "stopPlayback()V", 0, 0, 11);
                        composer.f0(stopPlaybackRef);
                    }
                    k5.j_2 stopPlayback = (k5.j_2) stopPlaybackRef;

                    ProfileViewModel audioModel = owner.profileViewModel();
                    boolean stopAudioChanged = composer.h(audioModel);
                    Object stopAudioRef = composer.K();
                    if (stopAudioChanged || stopAudioRef == empty) {
                        stopAudioRef = new NullaryReference(0, audioModel, ProfileViewModel.class, "stopAudio", "stopAudio()V", 0, 0, 12);
                        composer.f0(stopAudioRef);
                    }
                    k5.j_2 stopAudio = (k5.j_2) stopAudioRef;

                    ProfileViewModel sampleModel = owner.profileViewModel();
                    boolean deleteSampleChanged = composer.h(sampleModel);
                    Object deleteSampleRef = composer.K();
                    if (deleteSampleChanged || deleteSampleRef == empty) {
                        deleteSampleRef = new UnaryReference(1, sampleModel, ProfileViewModel.class, "deleteSample", "deleteSample(Ljava/lang/String;)V", 0,
                                0, 4);
                        composer.f0(deleteSampleRef);
                    }
                    k5.j_2 deleteSample = (k5.j_2) deleteSampleRef;

                    ProfileViewModel profileModel = owner.profileViewModel();
                    boolean deleteProfileChanged = composer.h(profileModel);
                    Object deleteProfileRef = composer.K();
                    if (deleteProfileChanged || deleteProfileRef == empty) {
                        deleteProfileRef = new NullaryReference(0, profileModel, ProfileViewModel.class, "deleteProfile", "deleteProfile()V", 0, 0, 13);
                        composer.f0(deleteProfileRef);
                    }
                    k5.j_2 deleteProfile = (k5.j_2) deleteProfileRef;

                    ProfileViewModel retryModel = owner.profileViewModel();
                    boolean retryChanged = composer.h(retryModel);
                    Object retryRef = composer.K();
                    if (retryChanged || retryRef == empty) {
                        retryRef = new NullaryReference(0, retryModel, ProfileViewModel.class, "retryDeletions", "retryDeletions()V", 0, 0, 14);
                        composer.f0(retryRef);
                    }
                    k5.j_2 retryDeletions = (k5.j_2) retryRef;

                    ProfileViewModel messageModel = owner.profileViewModel();
                    boolean dismissMessageChanged = composer.h(messageModel);
                    Object dismissMessageRef = composer.K();
                    if (dismissMessageChanged || dismissMessageRef == empty) {
                        dismissMessageRef = new NullaryReference(0, messageModel, ProfileViewModel.class, "dismissMessage", "dismissMessage()V", 0, 0, 15);
                        composer.f0(dismissMessageRef);
                    }
                    k5.j_2 dismissMessage = (k5.j_2) dismissMessageRef;

                    // The queue snapshot goes into ProfileScreenActions, while remove(String) and
                    // cancel() bind to the monitor service's TaskQueue, fetched separately for
                    // each.
                    QueueState queue = (QueueState) queueState.getValue();
                    TaskQueue removeQueue = owner.monitorService().tasks;
                    boolean removeChanged = composer.h(removeQueue);
                    Object removeRef = composer.K();
                    if (removeChanged || removeRef == empty) {
                        removeRef = new UnaryReference(1, removeQueue, TaskQueue.class, "remove", "remove(Ljava/lang/String;)V", 0, 0, 5);
                        composer.f0(removeRef);
                    }
                    k5.j_2 removeTask = (k5.j_2) removeRef;

                    TaskQueue cancelQueue = owner.monitorService().tasks;
                    boolean cancelQueueChanged = composer.h(cancelQueue);
                    Object cancelQueueRef = composer.K();
                    if (cancelQueueChanged || cancelQueueRef == empty) {
                        cancelQueueRef = new NullaryReference(0, cancelQueue, TaskQueue.class, "cancel", "cancel()V", 0, 0, 16);
                        composer.f0(cancelQueueRef);
                    }
                    k5.j_2 cancelTasks = (k5.j_2) cancelQueueRef;

                    // Both flags are read straight from the activity rather than through a State
                    // created in this body. They are paired with MainActivityAction 0 and 1
                    // further down.
                    boolean showPrompt = (Boolean) owner.showPrompt.getValue();
                    boolean showNotice = (Boolean) owner.showNotice.getValue();

                    boolean profileCallbackChanged = composer.h(owner);
                    Object profileCallback = composer.K();
                    if (profileCallbackChanged || profileCallback == empty) {
                        profileCallback = new ActivityCallback(owner, 7);
                        composer.f0(profileCallback);
                    }
                    j5.c_2 onProfileEvent = (j5.c_2) profileCallback;

                    boolean profileActionChanged = composer.h(owner);
                    Object profileAction = composer.K();
                    if (profileActionChanged || profileAction == empty) {
                        profileAction = new MainActivityAction(owner, 10);
                        composer.f0(profileAction);
                    }
                    j5.a_2 onProfileAction = (j5.a_2) profileAction;

                    j5.c_2 onSaveProfile = (j5.c_2) saveProfile;
                    // Speech launch captures owner, speechLauncher and queueState, so those three
                    // are the values checked here.
                    boolean speechLaunchChanged = composer.h(owner) | composer.f(queueState) | composer.h(speechLauncher);
                    Object speechLaunchCallback = composer.K();
                    if (speechLaunchChanged || speechLaunchCallback == empty) {
                        speechLaunchCallback = new LauncherCallbacks(owner, speechLauncher, queueState, 6);
                        composer.f0(speechLaunchCallback);
                    }
                    j5.c_2 onSpeechLaunch = (j5.c_2) speechLaunchCallback;
                    j5.a_2 onFinishRecording = (j5.a_2) finishRecording;
                    j5.a_2 onDiscardDraft = (j5.a_2) discardDraft;
                    j5.a_2 onSaveDraft = (j5.a_2) saveDraft;
                    j5.c_2 onPlay = (j5.c_2) play;
                    j5.a_2 onStopPlayback = (j5.a_2) stopPlayback;
                    j5.a_2 onStopAudio = (j5.a_2) stopAudio;
                    j5.c_2 onDeleteSample = (j5.c_2) deleteSample;
                    j5.a_2 onDeleteProfile = (j5.a_2) deleteProfile;
                    j5.a_2 onRetryDeletions = (j5.a_2) retryDeletions;
                    j5.a_2 onDismissMessage = (j5.a_2) dismissMessage;

                    // The launch handler captures the same values as the speech launch plus
                    // settingsState, and is used as the three-argument j5.f_2 type.
                    boolean handlerChanged = composer.h(owner) | composer.f(queueState) | composer.f(settingsState) | composer.h(speechLauncher);
                    Object handlerCallback = composer.K();
                    if (handlerChanged || handlerCallback == empty) {
                        handlerCallback = new LauncherHandler(owner, speechLauncher, queueState, settingsState, 0);
                        composer.f0(handlerCallback);
                    }
                    j5.f_2 onLaunchRequest = (j5.f_2) handlerCallback;

                    boolean secondCallbackChanged = composer.h(owner);
                    Object secondCallback = composer.K();
                    if (secondCallbackChanged || secondCallback == empty) {
                        secondCallback = new ActivityCallback(owner, 0);
                        composer.f0(secondCallback);
                    }
                    j5.c_2 onActivityEvent = (j5.c_2) secondCallback;

                    boolean speakChanged = composer.h(owner);
                    Object speakCallback = composer.K();
                    if (speakChanged || speakCallback == empty) {
                        // Speak is case 1 of this class bound to the same activity, so any text
                        // and language the profile screen sends pass through the guards in that
                        // case.
                        speakCallback = new MainScreenLambda(owner, 1);
                        composer.f0(speakCallback);
                    }
                    j5.e_2 onSpeak = (j5.e_2) speakCallback;

                    // The recording callback captures the recording, session and engine states
                    // together with the owner, and all four are checked.
                    boolean recordingCallbackChanged = composer.f(recordingState) | composer.f(sessionState) | composer.f(engineState) | composer.h(owner);
                    Object recordingCallback = composer.K();
                    if (recordingCallbackChanged || recordingCallback == empty) {
                        recordingCallback = new StateCallbacks(owner, recordingState, sessionState, engineState, 1);
                        composer.f0(recordingCallback);
                    }
                    j5.c_2 onRecordingEvent = (j5.c_2) recordingCallback;
                    j5.c_2 onRemoveTask = (j5.c_2) removeTask;
                    j5.a_2 onCancelTasks = (j5.a_2) cancelTasks;

                    boolean promptChanged = composer.h(owner);
                    Object promptCallback = composer.K();
                    if (promptChanged || promptCallback == empty) {
                        promptCallback = new MainActivityAction(owner, 0);
                        composer.f0(promptCallback);
                    }
                    j5.a_2 onPromptAction = (j5.a_2) promptCallback;

                    boolean noticeChanged = composer.h(owner);
                    Object noticeCallback = composer.K();
                    if (noticeChanged || noticeCallback == empty) {
                        noticeCallback = new MainActivityAction(owner, 1);
                        composer.f0(noticeCallback);
                    }
                    j5.a_2 onNoticeAction = (j5.a_2) noticeCallback;

                    // ProfileScreenActions is built fresh each pass from 25 positional arguments,
                    // including the queue snapshot and the two flags. Reordering the list would
                    // pair handlers with the wrong slots without any type error wherever
                    // neighbouring parameters share a type.
                    ProfileScreenActions profileActions = new ProfileScreenActions(onProfileEvent, onProfileAction, onSaveProfile, onSpeechLaunch, onFinishRecording, onDiscardDraft, onSaveDraft, onPlay, onStopPlayback, onStopAudio, onDeleteSample, onDeleteProfile, onRetryDeletions,
                            onDismissMessage, onLaunchRequest, onActivityEvent, onSpeak, queue, onRecordingEvent, onRemoveTask, onCancelTasks, showPrompt, onPromptAction, showNotice, onNoticeAction);

                    j5.e_2 onSetSetting = (j5.e_2) setSetting;
                    // The probe launch callback captures owner, probeLauncher and queueState;
                    // stopping a probe uses the stopProbe reference instead.
                    boolean probeLaunchChanged = composer.h(owner) | composer.f(queueState) | composer.h(probeLauncher);
                    Object probeLaunchCallback = composer.K();
                    if (probeLaunchChanged || probeLaunchCallback == empty) {
                        probeLaunchCallback = new LauncherAction(owner, probeLauncher, queueState, 0);
                        composer.f0(probeLaunchCallback);
                    }
                    j5.a_2 onStartProbe = (j5.a_2) probeLaunchCallback;
                    j5.a_2 onStopProbe = (j5.a_2) stopProbe;

                    boolean settingsCallbackChanged = composer.h(owner);
                    Object settingsCallback = composer.K();
                    if (settingsCallbackChanged || settingsCallback == empty) {
                        settingsCallback = new ActivityCallback(owner, 2);
                        composer.f0(settingsCallback);
                    }
                    j5.c_2 onSettingsEvent = (j5.c_2) settingsCallback;

                    // The session launch callback depends only on the owner and the session
                    // launcher.
                    boolean sessionLaunchChanged = composer.h(owner) | composer.h(sessionLauncher);
                    Object sessionLaunchCallback = composer.K();
                    if (sessionLaunchChanged || sessionLaunchCallback == empty) {
                        sessionLaunchCallback = new LaunchCallbacks(3, owner, sessionLauncher);
                        composer.f0(sessionLaunchCallback);
                    }
                    j5.a_2 onSessionLaunch = (j5.a_2) sessionLaunchCallback;

                    // MainActivityAction 3, 4 and 5 are passed to MainScreen right after
                    // onSessionLaunch, in that order.
                    boolean thirdActionChanged = composer.h(owner);
                    Object thirdAction = composer.K();
                    if (thirdActionChanged || thirdAction == empty) {
                        thirdAction = new MainActivityAction(owner, 3);
                        composer.f0(thirdAction);
                    }
                    j5.a_2 onActivityActionThree = (j5.a_2) thirdAction;

                    boolean fourthActionChanged = composer.h(owner);
                    Object fourthAction = composer.K();
                    if (fourthActionChanged || fourthAction == empty) {
                        fourthAction = new MainActivityAction(owner, 4);
                        composer.f0(fourthAction);
                    }
                    j5.a_2 onActivityActionFour = (j5.a_2) fourthAction;

                    boolean fifthActionChanged = composer.h(owner);
                    Object fifthAction = composer.K();
                    if (fifthActionChanged || fifthAction == empty) {
                        fifthAction = new MainActivityAction(owner, 5);
                        composer.f0(fifthAction);
                    }
                    j5.a_2 onActivityActionFive = (j5.a_2) fifthAction;

                    // The permission request uses the five-argument StartAction with the
                    // permission launcher and the profiles state. It is checked against all four
                    // captured values, and the new instance is stored with f0 before being
                    // assigned.
                    boolean permissionActionChanged = composer.h(owner) | composer.h(permissionLauncher) | composer.f(queueState) | composer.f(profilesState);
                    Object permissionAction = composer.K();
                    if (permissionActionChanged || permissionAction == empty) {
                        StartAction startAction = new StartAction(owner, permissionLauncher, queueState, profilesState, 0);
                        composer.f0(startAction);
                        permissionAction = startAction;
                    }
                    j5.a_2 onRequestPermission = (j5.a_2) permissionAction;

                    // MainActivityAction 6 is passed to MainScreen right after onRequestPermission
                    // and is cast to j5.a_2 at the call.
                    boolean sixthActionChanged = composer.h(owner);
                    Object sixthAction = composer.K();
                    if (sixthActionChanged || sixthAction == empty) {
                        sixthAction = new MainActivityAction(owner, 6);
                        composer.f0(sixthAction);
                    }
                    // Snapshots and callbacks are passed positionally. The settings group comes
                    // first, then the profile group, the monitor and permission values, the
                    // history group, and finally the session and alert group, with 0 as the last
                    // argument.
                    MainScreenKt.MainScreen(settings, permissions, engine, embedder, probing, blocker, onSetSetting, onStartProbe, onStopProbe, onSettingsEvent, onSessionLaunch, onActivityActionThree, onActivityActionFour, onActivityActionFive,
                            profiles, recording, profileActions, monitorStatus, onRequestPermission, (j5.a_2) sixthAction, history, (j5.c_2) deleteHistory, (j5.a_2) clearHistory,
                            session, sessionActions, pendingDetection, (j5.c_2) acknowledgeAlert, composer, 0);
                } else {
                    // On the false branch of the gate, only Q runs and MainScreen is not called.
                    composer.Q();
                }
                // Every branch of g that completes returns this same v4.n_2.a value, whether or
                // not anything was built.
                return v4.n_2.a;
            }
        }
    }
}
