/*
 * Four unrelated actions share one Action class, chosen by kind, and up to four untyped arguments
 * whose types depend on kind. Kind 0 starts monitoring from a MainActivity after permission,
 * voice-pack and notification checks. Kind 1 toggles the recorder or requests microphone
 * permission. Kind 2 discards an enrollment and submits its name, and any other kind resets a
 * slider's range. The second constructor fixes kind 1 and stores the pack flow in fourth and the
 * slot flow in third, the slots that case 1 reads.
 */
package app.screens;

import android.os.Build;

import androidx.lifecycle.Lifecycle;

import app.animation.RangeJob;
import app.animation.RangeSpec;
import app.animation.SliderScope;
import app.animation.SliderState;

import app.base.Unit;

import java.util.ArrayList;

import app.calibration.PackInfo;
import app.calibration.PackPhase;
import app.calibration.PackState;
import app.calibration.SoundProfile;
import app.calibration.SoundSlotState;
import app.calibration.StartedFlow;

import app.functions.Action;
import app.functions.Function3;

import app.lists.ListUtils;

import app.messages.MonitorMessage;

import app.music.ProfileDetails;
import app.music.SoundType;

import app.permissions.PermissionLauncher;

import app.state.MutableStateFlow;
import app.state.StateFlow;

import app.text.StringUtils;

import app.ui.screens.EnrollmentCallbacks;
import app.ui.screens.EnrollmentState;

import java.util.List;

import org.dallenex.app.MainActivity;
import org.dallenex.app.R;

/** Several actions in one class; kind selects which one runs. */
public class MonitorStartTask implements Action {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Arguments are stored in order and each case casts them to its own types, so callers must
     * pass them in the layout their kind expects.
     */
    public MonitorStartTask(Object first, Object second, Object third, Object fourth, int i) {
        this.kind = i;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override // app.functions.Action
    public final Object run() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj = this.fourth;
        Object obj2 = this.third;
        Object obj3 = this.second;
        Object obj4 = this.first;
        switch (i) {
            case 0:
                MainActivity activity = (MainActivity) obj4;
                PermissionLauncher permissionLauncher = (PermissionLauncher) obj3;
                StateFlow packState = (MutableStateFlow) obj2;
                StateFlow profileState = (MutableStateFlow) obj;
                int i2 = MainActivity.INITIAL_STATE;
                activity.refreshPermissions();
                // Collects only the permissions still missing: notifications are requested only on
                // API 33 or later, and only when checkSelfPermission does not return 0 (granted).
                ArrayList<String> stringList = ListUtils.create();
                if (!activity.getPermissionState().audioGranted) {
                    stringList.add("android.permission.RECORD_AUDIO");
                }
                if (Build.VERSION.SDK_INT >= 33 && activity.checkSelfPermission("android.permission.POST_NOTIFICATIONS") != 0) {
                    stringList.add("android.permission.POST_NOTIFICATIONS");
                }
                ArrayList<String> permissions = ListUtils.build(stringList);
                // When anything is missing, this run only launches the permission request and does
                // not start monitoring.
                if (!permissions.isEmpty()) {
                    permissionLauncher.launch(permissions.toArray(new String[0]));
                } else if (((PackState) packState.getValue()).activeLanguage != null) {
                    activity.getMessageViewModel().show(new MonitorMessage(R.string.pack_wait));
                } else {
                    List profiles = ((StartedFlow) profileState.getValue()).profiles;
                    if (!profiles.isEmpty()) {
                        // Each enabled profile with non-blank speech text needs the pack for its
                        // speech language in the READY phase. For example, if a profile's language
                        // has no pack entry or one still in another phase, pack_missing_start is
                        // shown and nothing starts.
                        for (SoundProfile soundProfile : (List<SoundProfile>) profiles) {
                            ProfileDetails details = soundProfile.details;
                            if (details.enabled && !StringUtils.isBlank(details.speechText)) {
                                PackInfo packInfo = (PackInfo) ((PackState) packState.getValue()).packs.get(soundProfile.details.speechLanguage);
                                if ((packInfo != null ? packInfo.phase : null) != PackPhase.READY) {
                                    activity.getMessageViewModel().show(new MonitorMessage(R.string.pack_missing_start));
                                    return unit;
                                }
                            }
                        }
                    }
                    // Starting is refused with a message when the monitor notifications report
                    // they cannot start.
                    if (!activity.getContainer2().getMonitorNotifications().canStart()) {
                        activity.getMessageViewModel().show(new MonitorMessage(R.string.main_activity_09));
                        return unit;
                    }
                    // The message is cleared, detection reset and recorder stopped before the
                    // monitor starts. The flag passed is true only when the lifecycle is at least
                    // RESUMED.
                    activity.getMessageViewModel().clear();
                    activity.getDetectionViewModel().reset();
                    activity.getRecorderViewModel().stop();
                    activity.getContainer2().getMonitor().start(activity.getLifecycle().getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0);
                }
                return unit;
            case 1:
                MainActivity activity2 = (MainActivity) obj4;
                PermissionLauncher permissionLauncher1 = (PermissionLauncher) obj3;
                StateFlow packFlow = (StateFlow) obj;
                StateFlow slotState = (MutableStateFlow) obj2;
                int i3 = MainActivity.INITIAL_STATE;
                activity2.refreshPermissions();
                // Case 1 checks the pack state before the audio permission, so a pending language
                // blocks both the toggle and the permission request.
                if (((PackState) packFlow.getValue()).activeLanguage != null) {
                    activity2.getMessageViewModel().show(new MonitorMessage(R.string.pack_wait));
                    return unit;
                }
                if (activity2.getPermissionState().audioGranted) {
                    // The first toggle argument is true only when the slot is allowed and not
                    // busy. For example, allowed with busy true gives false.
                    activity2.getRecorderViewModel().toggle(!((SoundSlotState) slotState.getValue()).allowed || ((SoundSlotState) slotState.getValue()).busy ? false : true, false);
                    return unit;
                }
                permissionLauncher1.launch("android.permission.RECORD_AUDIO");
                return unit;
            case 2:
                EnrollmentCallbacks enrollmentCallbacks = (EnrollmentCallbacks) obj4;
                EnrollmentState state = (EnrollmentState) obj3;
                String str = (String) obj2;
                SoundType soundType = (SoundType) obj;
                // The discard callback always runs first; the name is submitted only when
                // Function3.of yields a non-null function.
                Action.of(enrollmentCallbacks.onDiscard).run();
                Function3 onSubmitName = Function3.of(enrollmentCallbacks.onSubmitName);
                if (onSubmitName != null) {
                    onSubmitName.invoke(state.kind, str, soundType);
                }
                return unit;
            default:
                Float f = (Float) obj4;
                SliderState sliderState = (SliderState) obj3;
                Float f2 = (Float) obj2;
                SliderScope sliderScope = (SliderScope) obj;
                // Float.equals compares the new bounds with the stored ones. For example, stored 0
                // and 1 with new 0 and 2 triggers an update, while an identical pair changes
                // nothing.
                if (!f.equals(sliderState.min) || !f2.equals(sliderState.max)) {
                    sliderState.min = f;
                    sliderState.max = f2;
                    // On a change a new RangeJob is created for the bounds, the changed state is
                    // set to true, and busy and valid are reset.
                    sliderState.job = new RangeJob(sliderScope, RangeSpec.DEFAULT, f, f2, null);
                    sliderState.changed.state.setValue(Boolean.TRUE);
                    sliderState.busy = false;
                    sliderState.valid = true;
                }
                return unit;
        }
    }

    /**
     * Kind 1 shortcut: packState goes to fourth and slotState to third, matching the casts in case
     * 1.
     */
    public MonitorStartTask(MainActivity activity, PermissionLauncher launcher, MutableStateFlow packState, MutableStateFlow slotState) {
        this.kind = 1;
        this.first = activity;
        this.second = launcher;
        this.fourth = packState;
        this.third = slotState;
    }
}
