/*
 * Builds the enrollment screen by adding sections one after another to a ContentColumn receiver.
 * Which sections appear depends on the sound profile, its sound type, the enrollment state, the
 * monitor options and the compact flag. Each section is a lambda object holding only the values it
 * draws from, so this class decides only order and presence. The callbacks bundle goes to the
 * profile and setup sections, and onCancel, onDelete and onClose go to the action bar and setup
 * action sections.
 */
package app.ui.screens;

import app.actions.ComposeLambda;
import app.calibration.SoundProfile;
import app.calibration.StartedFlow;
import app.monitor.CalibrationProgress;
import app.music.SoundType;
import app.options.MonitorState;

public final class EnrollmentContent implements j5.c_2 {
    public final SoundProfile state;
    public final SoundType mode;
    public final EnrollmentState enrollmentState;
    public final MonitorState options;
    public final boolean compact;
    public final j5.a_2 onCancel;
    public final boolean enabled;
    public final r0.w0_2 selection;
    public final EnrollmentCallbacks callbacks;
    public final StartedFlow listState;
    public final j5.a_2 onDelete;
    public final j5.a_2 onClose;

    public EnrollmentContent(SoundProfile soundProfile, SoundType soundType, EnrollmentState enrollmentState, MonitorState monitorState, boolean z, j5.a_2 action, boolean z2, r0.w0_2 stateHolder, EnrollmentCallbacks enrollmentCallbacks, StartedFlow startedFlow, j5.a_2 action2, j5.a_2 action3) {
        this.state = soundProfile;
        this.mode = soundType;
        this.enrollmentState = enrollmentState;
        this.options = monitorState;
        this.compact = z;
        this.onCancel = action;
        this.enabled = z2;
        this.selection = stateHolder;
        this.callbacks = enrollmentCallbacks;
        this.listState = startedFlow;
        this.onDelete = action2;
        this.onClose = action3;
    }

    /**
     * Sections are added in a fixed order: action bar, compact label, a shared static slot, the
     * conditional profile sections, setup content, the message, the delete action, a second static
     * slot and the closing action bar. Returns v4.n_2.a after adding them.
     */
    @Override
    public final Object k(Object obj) {
        w.g_2 ContentColumn = (w.g_2) obj;
        k5.l_2.f("$this$ContentColumn", ContentColumn);
        w.g_2.a(ContentColumn, null, new z0.c_2(-1848826453, new ActionBarLambda(this.onCancel, this.enrollmentState, 1), true), 3);
        w.g_2.a(ContentColumn, null, new z0.c_2(1581887124, new CompactLabelLambda(1, this.compact), true), 3);
        w.g_2.a(ContentColumn, null, ComposeScreens.lambdaSlot61, 3);
        // At most one of the next two branches applies for a profile. A null profile or one with
        // zero targets shows the monitor section, and targets in VOICE mode show the first profile
        // section. Targets in any other mode show neither.
        if (this.state == null || this.state.countTargets() == 0) {
            w.g_2.a(ContentColumn, null, new z0.c_2(-1332472848, new MonitorScreenLambda(this.enrollmentState, this.enabled, this.selection), true), 3);
        }
        if (this.state != null && this.state.countTargets() > 0 && this.mode == SoundType.VOICE) {
            w.g_2.a(ContentColumn, null, new z0.c_2(-418504807, new ProfileSectionLambda(this.state, this.enrollmentState, this.callbacks, 1), true), 3);
        }
        // Variant 2 of ProfileSectionLambda is added for any non-null profile, including one with
        // zero targets.
        if (this.state != null) {
            w.g_2.a(ContentColumn, null, new z0.c_2(1461021816, new ProfileSectionLambda(this.state, this.enrollmentState, this.callbacks, 2), true), 3);
        }
        // Setup content is always added and receives the profile even when it is null.
        w.g_2.a(ContentColumn, null, new z0.c_2(1045973074, new SetupContentLambda(this.state, this.enrollmentState, this.callbacks, this.mode, this.compact, this.enabled, this.selection, this.listState), true), 3);
        CalibrationProgress calibrationProgress = this.enrollmentState.message;
        if (calibrationProgress != null) {
            w.g_2.a(ContentColumn, null, new z0.c_2(936200955, new ComposeLambda(10, calibrationProgress), true), 3);
        }
        // The delete action needs both flags false. For example, active=false with compact=false
        // adds it, and either one true hides it.
        if (!this.options.active && !this.compact) {
            w.g_2.a(ContentColumn, null, new z0.c_2(-954418857, new SetupActionLambda(0, this.onDelete), true), 3);
        }
        w.g_2.a(ContentColumn, null, ComposeScreens.lambdaSlot69, 3);
        w.g_2.a(ContentColumn, null, new z0.c_2(510059024, new ActionBarLambda(this.enrollmentState, this.onClose), true), 3);
        return v4.n_2.a;
    }
}
