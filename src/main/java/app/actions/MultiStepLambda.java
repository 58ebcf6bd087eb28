/*
 * A callback whose k(obj) runs one of eight behaviours chosen by switchId. Each behaviour uses the
 * four captured objects switchId1 to switchId4 and the call argument. Case 0 opens a text input
 * session while focused. Cases 1 and 2 handle a speech pack language pick and the record button.
 * Cases 3, 5 and 6 advance animation or scroll frames and stop them when a condition is met. Case
 * 4 drives a transition's animations from the frame time. The default case installs a layout
 * helper and returns its disposal.
 */
package app.actions;

import app.audio.CaptureState;
import app.audio.ListeningStatus;
import app.audio.RunningState;
import app.messages.MonitorMessage;
import org.dallenex.app.MainActivity;
import org.dallenex.app.R;
import app.calibration.FailureReason;
import app.calibration.PackInfo;
import app.calibration.PackPhase;
import app.calibration.PackState;
import app.calibration.SoundSlotState;
import app.calibration.SpeechPackManager;
import app.ui.screens.CalibrationPhase;
import app.ui.screens.CalibrationState;
import app.ui.screens.EnrollmentState;
import voice.VoiceCommands;

public class MultiStepLambda implements j5.c_2 {
    public final int switchId;
    public final Object switchId1;
    public final Object switchId2;
    public final Object switchId3;
    public final Object switchId4;

    public MultiStepLambda(Object obj, Object r2, Object r3, Object r4, int i) {
        this.switchId = i;
        this.switchId1 = obj;
        this.switchId2 = r2;
        this.switchId3 = r3;
        this.switchId4 = r4;
    }

    @Override
    public final Object k(Object obj) {
        switch (this.switchId) {
            case 0: {
                InputSessionState sessionState = (InputSessionState) this.switchId1;
                s2.v_2 inputService = (s2.v_2) this.switchId2;
                s2.u_2 editorValue = (s2.u_2) this.switchId3;
                s2.k_2 editorOptions = (s2.k_2) this.switchId4;
                r0.g0_2 effectScope = (r0.g0_2) obj;
                // When there is no focus, no session is started, but a disposal object is still
                // returned.
                if (sessionState.hasFocus()) {
                    a1.t_2 inputState = sessionState.inputState;
                    j5.c_2 onValueChange = sessionState.onValueChange;
                    j5.c_2 onImeAction = sessionState.onImeAction;
                    // sessionRef is passed to the forwarder before the session exists and filled
                    // in afterwards. This lets the forwarder reach the session once input starts.
                    k5.w_2 sessionRef = new k5.w_2();
                    a1.i_2 forwarder = new a1.i_2(inputState, onValueChange, sessionRef, 3);
                    s2.p_2 platformInput = inputService.a;
                    platformInput.e(editorValue, editorOptions, forwarder, onImeAction);
                    s2.z_2 session = new s2.z_2(inputService, platformInput);
                    // The same session is kept in three places: the service, the forwarder's
                    // reference and sessionState.
                    inputService.b.set(session);
                    sessionRef.d = session;
                    sessionState.inputSession = session;
                }
                return new InputSessionDisposal();
            }
            case 1: {
                final MainActivity mainActivity = (MainActivity) this.switchId1;
                androidx.compose.runtime.State enrollmentState = (r0.w0_2) this.switchId2;
                androidx.compose.runtime.State calibrationState = (r0.w0_2) this.switchId3;
                androidx.compose.runtime.State captureState = (r0.w0_2) this.switchId4;
                String language = (String) obj;
                int i = MainActivity.INITIAL_STATE;
                // Only acts when nothing is recording or busy, calibration is IDLE, and capture is
                // neither running nor listening; otherwise the user is told to stop audio first.
                if (!((EnrollmentState) enrollmentState.getValue()).recording && !((EnrollmentState) enrollmentState.getValue()).busy
                        && ((CalibrationState) calibrationState.getValue()).phase == CalibrationPhase.IDLE
                        && !(((CaptureState) captureState.getValue()) instanceof RunningState)
                        && !(((CaptureState) captureState.getValue()) instanceof ListeningStatus)) {
                    final SpeechPackManager speechPackManager = mainActivity.getContainer2().packManager;
                    // Holding the manager's lock makes the downloadJob check and the assignment of
                    // a new job one step, so two picks can't both start a download.
                    synchronized (speechPackManager) {
                        if (VoiceCommands.languages.contains(language)) {
                            u5.e1_2 jobHandle = speechPackManager.downloadJob;
                            // Proceeds when there is no job or when jobHandle.T() returns true.
                            if (jobHandle == null || jobHandle.T()) {
                                PackInfo packInfo = (PackInfo) ((PackState) speechPackManager.stateHolder.state.getValue()).packs.get(language);
                                // Only a known pack that isn't READY is acted on; any other
                                // language pick does nothing.
                                if (packInfo != null && packInfo.phase != PackPhase.READY) {
                                    // the state updates are retried until they are applied
                                    if ((Boolean) speechPackManager.dispatchers.a()) {
                                        x5.q0_2 stateFlow = speechPackManager.stateFlow;
                                        Object value;
                                        while (!stateFlow.h(value = stateFlow.getValue(),
                                                PackState.copy$default((PackState) value, null, null, FailureReason.LISTENING, 3))) {}
                                    } else {
                                        x5.q0_2 stateFlow = speechPackManager.stateFlow;
                                        Object value;
                                        while (!stateFlow.h(value = stateFlow.getValue(),
                                                PackState.copy$default((PackState) value, null, language, null, 1))) {}
                                        speechPackManager.downloadJob = u5.w_2.v(speechPackManager.scope, null, new app.calibration.SpeechPackDownloadTask(speechPackManager, packInfo, language, null, 6), 3);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    mainActivity.getDetectionViewModel().showMessage(new MonitorMessage(R.string.pack_stop_audio));
                }
                return v4.n_2.a;
            }
            case 2: {
                MainActivity mainActivity2 = (MainActivity) this.switchId1;
                d.g_2 permissionLauncher = (d.g_2) this.switchId2;
                androidx.compose.runtime.State packState = (androidx.compose.runtime.State) this.switchId3;
                androidx.compose.runtime.State slotState = (androidx.compose.runtime.State) this.switchId4;
                boolean requested = (Boolean) obj;
                int i2 = MainActivity.INITIAL_STATE;
                // Permissions are refreshed first, so the granted check below reads the current
                // state.
                mainActivity2.refreshPermissions();
                // An active pack language blocks recording. Otherwise the recorder is toggled if
                // permission is granted, or RECORD_AUDIO is requested.
                if (((PackState) packState.getValue()).activeLanguage != null) {
                    mainActivity2.getMessageViewModel().showMessage(new MonitorMessage(R.string.pack_wait));
                } else if (mainActivity2.getPermissionState().granted) {
                    // The slot counts as usable only when it is ready and not blocked; the boolean
                    // argument is passed through as requested.
                    mainActivity2.getRecorderViewModel().toggle(((SoundSlotState) slotState.getValue()).ready && !((SoundSlotState) slotState.getValue()).blocked, requested);
                } else {
                    permissionLauncher.U("android.permission.RECORD_AUDIO");
                }
                return v4.n_2.a;
            }
            case 3: {
                n.c_2 animatable = (n.c_2) this.switchId1;
                n.k_2 animationState = (n.k_2) this.switchId2;
                j5.c_2 block = (j5.c_2) this.switchId3;
                k5.s_2 clampedRef = (k5.s_2) this.switchId4;
                n.i_2 frame = (n.i_2) obj;
                // The frame is first updated from animatable.c, then its value is checked through
                // n.c_2.a.
                n.d_2.m(frame, animatable.c);
                r0.f1_2 valueState = frame.e;
                Object clamped = n.c_2.a(animatable, valueState.getValue());
                // When n.c_2.a changes the value, the changed value is written to both states,
                // block runs, the frame is stopped and cancelled, and clampedRef.d is set. When
                // the value is unchanged, only block runs.
                if (!k5.l_2.b(clamped, valueState.getValue())) {
                    animatable.c.e.setValue(clamped);
                    animationState.e.setValue(clamped);
                    if (block != null) {
                        block.k(animatable);
                    }
                    frame.i.setValue(Boolean.FALSE);
                    frame.d.a();
                    clampedRef.d = true;
                } else if (block != null) {
                    block.k(animatable);
                }
                return v4.n_2.a;
            }
            case 4: {
                androidx.compose.runtime.State timeState = (r0.w0_2) this.switchId1;
                n.e0_2 transition = (n.e0_2) this.switchId2;
                k5.t_2 scaleRef = (k5.t_2) this.switchId3;
                final u5.u_2 scope = (u5.u_2) this.switchId4;
                long frameTime = (Long) obj;
                androidx.compose.runtime.State playTimeState = (androidx.compose.runtime.State) timeState.getValue();
                // A play-time state, when present, overrides the frame time passed in.
                long playTimeNanos = playTimeState != null ? ((Number) playTimeState.getValue()).longValue() : frameTime;
                long startTime = transition.c;
                t0.b_2 animations = transition.a;
                // restart all animations when starting or when the duration scale changed
                if (startTime == Long.MIN_VALUE || scaleRef.d != n.d_2.i(scope.p())) {
                    transition.c = frameTime;
                    Object[] items = animations.d;
                    int count = animations.f;
                    for (int index = 0; index < count; index++) {
                        ((n.c0_2) items[index]).i = true;
                    }
                    scaleRef.d = n.d_2.i(scope.p());
                }
                float scale = scaleRef.d;
                boolean allFinished = true;
                // At scale 0 each animation's value is set straight to g.c and marked for restart.
                // transition.d is left untouched in that case.
                if (scale == 0.0f) {
                    Object[] items = animations.d;
                    int count = animations.f;
                    for (int index = 0; index < count; index++) {
                        n.c0_2 animation = (n.c0_2) items[index];
                        animation.f.setValue(animation.g.c);
                        animation.i = true;
                    }
                } else {
                    // Elapsed time is divided by the scale. For example, 1,000,000 ns since the
                    // start at scale 2.0 gives a play time of 500,000.
                    long playTime = (long) ((playTimeNanos - transition.c) / scale);
                    Object[] items = animations.d;
                    int count = animations.f;
                    for (int index = 0; index < count; index++) {
                        n.c0_2 animation = (n.c0_2) items[index];
                        if (!animation.h) {
                            animation.k.b.setValue(Boolean.FALSE);
                            // An animation marked for restart is anchored at the current play
                            // time, so its elapsed time starts from 0.
                            if (animation.i) {
                                animation.i = false;
                                animation.j = playTime;
                            }
                            long elapsed = playTime - animation.j;
                            animation.f.setValue(animation.g.b(elapsed));
                            animation.h = animation.g.g(elapsed);
                        }
                        if (!animation.h) {
                            allFinished = false;
                        }
                    }
                    // transition.d is true while any animation has not finished.
                    transition.d.setValue(!allFinished);
                }
                return v4.n_2.a;
            }
            case 5: {
                k5.t_2 lastValueRef = (k5.t_2) this.switchId1;
                final r.l1_2 consumer = (r.l1_2) this.switchId2;
                final k5.t_2 velocityRef = (k5.t_2) this.switchId3;
                r.j_2 flingScope = (r.j_2) this.switchId4;
                n.i_2 frame = (n.i_2) obj;
                // delta is the change in frame value since the last call. lastValueRef is updated
                // to the new value even when only part of the delta was consumed.
                float delta = ((Number) frame.e.getValue()).floatValue() - lastValueRef.d;
                final float consumed = consumer.a(delta);
                lastValueRef.d = ((Number) frame.e.getValue()).floatValue();
                velocityRef.d = ((Number) frame.a.b.k(frame.f)).floatValue();
                // stop once a noticeable part of the delta was not consumed
                if (Math.abs(delta - consumed) > 0.5f) {
                    frame.i.setValue(Boolean.FALSE);
                    frame.d.a();
                }
                flingScope.getClass();
                return v4.n_2.a;
            }
            case 6: {
                k5.t_2 previousRef = (k5.t_2) this.switchId1;
                d4.a_2 scrollPerformer = (d4.a_2) this.switchId2;
                r.n1_2 scrollScope = (r.n1_2) this.switchId3;
                j5.c_2 stopCheck = (j5.c_2) this.switchId4;
                n.i_2 frame = (n.i_2) obj;
                r0.f1_2 valueState = frame.e;
                j5.a_2 cancel = frame.d;
                r0.f1_2 runningState = frame.i;
                float delta = ((Number) valueState.getValue()).floatValue() - previousRef.d;
                // The scroll is only performed when r.m0_2.a(delta) is false.
                if (!r.m0_2.a(delta)) {
                    // If r.m0_2.a is also false for the part scrollPerformer did not use, the
                    // frame is stopped and the method returns without updating previousRef.
                    if (!r.m0_2.a(delta - scrollPerformer.c(scrollScope, delta))) {
                        runningState.setValue(Boolean.FALSE);
                        cancel.a();
                        return v4.n_2.a;
                    }
                    // After a normal step, previousRef holds the frame value, so the next delta
                    // counts from there.
                    previousRef.d = delta + previousRef.d;
                }
                // stopCheck sees the accumulated value and can end the frame even after a
                // successful step.
                if ((Boolean) stopCheck.k(previousRef.d)) {
                    runningState.setValue(Boolean.FALSE);
                    cancel.a();
                }
                return v4.n_2.a;
            }
            default: {
                x.a0_2 layoutState = (x.a0_2) this.switchId1;
                x.q_2 itemProvider = (x.q_2) this.switchId2;
                a2.n1_2 subcomposeState = (a2.n1_2) this.switchId3;
                x.l0_2 prefetchState = (x.l0_2) this.switchId4;
                r0.g0_2 effectScope = (r0.g0_2) obj;
                // A new g4.k_2 is stored in layoutState.c, and the returned disposal is bound to
                // the same layoutState.
                layoutState.c = new g4.k_2(itemProvider, subcomposeState, prefetchState);
                return new IndexedDisposal(11, layoutState);
            }
        }
    }
}
