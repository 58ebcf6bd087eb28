/*
 * Handles the results and user choices that MainActivity routes through a one-argument callback,
 * with kind picking the handler: kind 0 plays back a stored sample, kinds 1 and 3 to 6 react to
 * permission results, kind 2 tests a slot's alert, and any other kind selects a slot for
 * enrollment. Each permission handler calls refreshPermissions first, so the activity's permission
 * state is current before the result is acted on. The handlers then either start work on a view
 * model or post a MonitorMessage to one of the activity's view models.
 */
package app.screens;

import androidx.lifecycle.b0_2;

import app.messages.MonitorMessage;

import app.calibration.CalibrationFlow;
import app.calibration.SoundProfile;
import app.calibration.SoundSlotState;
import app.calibration.StartedFlow;
import app.calibration.StoredSample;

import app.feedback.AlertFeedback;
import app.feedback.NotificationIds;

import app.music.SampleRole;
import app.music.TextNormalizer;

import app.ui.screens.CalibrationState;
import app.ui.screens.CalibrationViewModel;
import app.ui.screens.EnrollmentState;
import app.ui.screens.RecordViewModel;

import j5.Function1;

import k5.Intrinsics;

import v4.Unit;

import x5.q0_2;

import org.dallenex.app.MainActivity;
import org.dallenex.app.R;
import org.dallenex.app.monitor.MonitorStatus;
import org.dallenex.app.notification.MonitorNotifications;
import org.dallenex.domain.SoundSlot;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Map;

public class MainActivityHandler implements Function1 {
    public final MainActivity activity;
    public final int kind;

    public MainActivityHandler(MainActivity m, int p)
    {
        kind = p;
        activity = m;
    }

    @Override
    public final Object k(Object p) {

        final Unit unit = Unit.a;
        MainActivity activity = this.activity;
        switch (kind) {

        case 0: {
                final String s = (String) p;
                final int initialState = MainActivity.INITIAL_STATE;
                Intrinsics.f("it", s);
                final RecordViewModel detectionViewModel = activity.profileViewModel();
                final b0_2 analyzer = activity.getContainer().analyzer;
                Intrinsics.f("analyzer", analyzer);
                final q0_2 uiState = detectionViewModel.uiState.d;
                final SoundSlot slot = ((EnrollmentState) uiState.getValue()).slot;
                // Playback starts only for a selected, idle slot with no sample pending and a
                // language from LANGUAGES; otherwise nothing happens.
                if (slot == null || ((EnrollmentState) uiState.getValue()).recording || ((EnrollmentState) uiState.getValue()).playing != null || detectionViewModel.sample != null || !TextNormalizer.LANGUAGES.contains(s)) {
                    return unit;
                }
                // The first profile in the started flow whose slot is the selected one is used; if
                // there is none, the request ends without a message.
                final Iterator iterator = ((StartedFlow) detectionViewModel.profiles.d.getValue()).profiles.iterator();
                SoundProfile soundProfile = null;
                while (iterator.hasNext()) {
                    final SoundProfile candidate = (SoundProfile) iterator.next();
                    if (candidate.slot == slot) {
                        soundProfile = candidate;
                        break;
                    }
                }
                if (soundProfile == null) {
                    return unit;
                }
                // The most recent target sample of the selected slot is played back.
                final ArrayList samples = soundProfile.samples;
                // The list iterator starts past the last element and walks backwards, so for
                // samples [t1, x, t2] where t1 and t2 are TARGET, t2 is chosen; a profile with no
                // TARGET sample plays nothing.
                final ListIterator sampleIterator = samples.listIterator(samples.size());
                StoredSample target = null;
                while (sampleIterator.hasPrevious()) {
                    final StoredSample candidate = (StoredSample) sampleIterator.previous();
                    if (candidate.role == SampleRole.TARGET) {
                        target = candidate;
                        break;
                    }
                }
                if (target == null) {
                    return unit;
                }
                // The CalibrationFlow gets the view model, the chosen sample, the container's
                // analyzer and the language tag s, and startPlayback receives it only after every
                // check above has passed.
                detectionViewModel.startPlayback(new CalibrationFlow(detectionViewModel, target, analyzer, s, null));
            return unit;
            }
        case 1: {
            final boolean granted = (boolean) p;
            final int initialState = MainActivity.INITIAL_STATE;
            activity.refreshPermissions();
            final CalibrationViewModel recorderViewModel = activity.calibrationViewModel();
            MonitorMessage monitorMessage;
            // Both outcomes post a message; only its text differs between granted and denied.
            if (granted) {
                monitorMessage = new MonitorMessage(R.string.main_activity_02);
            }
            else {
                monitorMessage = new MonitorMessage(R.string.main_activity_03);
            }
            q0_2 stateFlow = recorderViewModel.state;
            // The copy is always built from the value just read and passed to h together with it,
            // and the loop repeats until h returns true, so each attempt starts from a fresh read
            // of the state.
            while (true) {
                  Object value = stateFlow.getValue();
                  CalibrationState calibrationState = (CalibrationState) value;
                  boolean changed = stateFlow.h(value, CalibrationState.copy$default(calibrationState, null, 0L, null, monitorMessage, 95));
                  if (changed) {
                        break;
                    }
            }
            return unit;
        }
        case 2: {
            final SoundSlot slot = (SoundSlot) p;
            final int initialState = MainActivity.INITIAL_STATE;
            Intrinsics.f("slot", slot);
            // A pending alert takes priority: while one exists the test is refused with message 11
            // even if notifications are enabled, and disabled notifications give message 12
            // instead.
            if (activity.getContainer().getAlerts().getPending().getValue() != null) {
                MonitorMessage monitorMessage = new MonitorMessage(R.string.main_activity_11);
                activity.getMessageViewModel().showMessage(monitorMessage);
            }
            else if (((SoundSlotState) activity.getMessageViewModel().uiState.d.getValue()).notificationsEnabled) {
                final AlertFeedback feedback = activity.getContainer().feedback;
                feedback.getClass();
                MonitorNotifications.Companion.getClass();
                // Each slot has its own vibration pattern (the one its alerts repeat), so the
                // test tells the slots apart.
                long[] notificationId = NotificationIds.forSlot(slot);

                activity.showPermissionMessage(feedback.create(notificationId, -1));
            }
            else {
                MonitorMessage monitorMessage = new MonitorMessage(R.string.main_activity_12);
                activity.getMessageViewModel().showMessage(monitorMessage);
            }
            return unit;
        }
        case 3: {
            final boolean detectionPermission = (boolean) p;
            final int initialState = MainActivity.INITIAL_STATE;
            activity.refreshPermissions();
            MonitorMessage monitorMessage;
            if (detectionPermission) {
                monitorMessage = new MonitorMessage(R.string.main_activity_04);
            }
            else {
                monitorMessage = new MonitorMessage(R.string.main_activity_05);
            }
            // Unlike kinds 2 and 4 to 6, this result is reported through the detection view model
            // rather than the message view model.
            activity.getDetectionViewModel().showMessage(monitorMessage);
            return unit;
        }
        case 4: {
            final boolean boolValue = (boolean) p;
            final int initialState = MainActivity.INITIAL_STATE;
            activity.refreshPermissions();
            if (boolValue) {
                // Even with the permission granted, the probe starts only while the activity's
                // lifecycle is at least STARTED; a result that arrives at any other time shows
                // message 06 instead.
                if (activity.getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) {
                    activity.getAudioViewModel().startProbe();
                }
                else {
                    final MonitorMessage monitorMessage = new MonitorMessage(R.string.main_activity_06);
                    activity.getMessageViewModel().showMessage(monitorMessage);
                }
            }
            else {
                final MonitorMessage monitorMessage = new MonitorMessage(R.string.main_activity_07);
                activity.getMessageViewModel().showMessage(monitorMessage);
            }
            return unit;
        }
        case 5: {
            final boolean detectionPermission = (boolean) p;
            final int initialState = MainActivity.INITIAL_STATE;
            activity.refreshPermissions();
            if (detectionPermission) {
                // On grant, the default feedback from createDefault is shown at once through
                // showPermissionMessage; a denial posts message 08.
                activity.showPermissionMessage(activity.getContainer().feedback.createDefault());
            }
            else {
                final MonitorMessage monitorMessage = new MonitorMessage(R.string.main_activity_08);
                activity.getMessageViewModel().showMessage(monitorMessage);
            }
            return unit;
        }
        case 6: {
            final Map map = (Map) p;
            final int initialState = MainActivity.INITIAL_STATE;
            // The map is only passed to Intrinsics.f and not inspected; every outcome refreshes
            // permissions and posts the same message 01.
            Intrinsics.f("it", map);
            activity.refreshPermissions();
            final MonitorMessage monitorMessage = new MonitorMessage(R.string.main_activity_01);
            activity.getMessageViewModel().showMessage(monitorMessage);
            return unit;
        }
        default: {
            final SoundSlot slot = (SoundSlot) p;
            final int initialState = MainActivity.INITIAL_STATE;
            Intrinsics.f("slot", slot);
            // Slot selection is ignored while the monitor's status reports active, so this handler
            // never starts enrollment during monitoring.
            if (!((MonitorStatus) activity.getContainer().getMonitor().getStatus().getValue()).getActive()) {
                activity.getRecorderViewModel().dismiss();
                activity.getMessageViewModel().dismiss();
                final RecordViewModel detectionViewModel = activity.profileViewModel();
                // Both dismiss calls have already run when a busy enrollment stops the handler
                // here, so a busy state keeps the current slot and its state.
                if (((EnrollmentState) detectionViewModel.uiState.d.getValue()).busy)
                    return unit;

                // The new state carries only the slot and is written after reset has run, so the
                // selected slot replaces the previous enrollment state.
                detectionViewModel.reset();
                final q0_2 stateFlow = detectionViewModel.mutableState;
                final EnrollmentState value = new EnrollmentState(slot, 4094);
                stateFlow.getClass();
                stateFlow.j(null, value);
            }
            return unit;
        }
    }
}
}
