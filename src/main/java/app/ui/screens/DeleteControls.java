/*
 * Draws the editor's delete actions in a fixed order: one icon button per stored sample, then the
 * slot-wide delete, which monitorActive leaves out while the monitor runs. Every button only
 * forwards to a field of EnrollmentCallbacks, and no deletion happens here.
 */
package app.ui.screens;

/** The slot editor's deletions. */
public final class DeleteControls {
    private DeleteControls() {}

    /**
     * A delete button per stored sample while the editor is idle (onDeleteSample gets its id); then, unless monitoring,
     * the slot's delete as EnrollmentContent adds it (SetupActionLambda 0: quick_setup_screen_33 and the button, which
     * deletes all the slot's samples through onDeleteProfile).
     */
    public static void show(app.calibration.SoundProfile profile, boolean idle, EnrollmentCallbacks actions, r0.r_2 composer) {
        // A null profile skips the sample buttons but still reaches the slot-wide delete below.
        if (profile != null) for (app.calibration.StoredSample sample : profile.samples) {
            composer.V(sample.id.hashCode());
            // The lambda captures this iteration's sample, so each button passes its own id, and
            // idle serves as the enabled flag.
            o0.p_2.i(() -> actions.onDeleteSample.k(sample.id), null, idle, null, null, null, z0.h_2.d(-11, (j5.f_2) (scope, c, f) -> {
                o0.c1_2.b(AppIcons.delete, null, 0L, (r0.r_2) c, 48, 4);
                return v4.n_2.a;
            }, composer), composer, 0, 504);
            composer.p(false);
        }
        // This check comes after the loop, so while monitoring the sample buttons are still drawn
        // and only the slot-wide delete is left out.
        if (monitorActive(composer)) return;
        new SetupActionLambda(0, actions.onDeleteProfile::a).invoke(w.c_2.a, composer, 0);
    }

    /** Whether the app's monitor listens (read as a state of the pass). */
    static boolean monitorActive(r0.r_2 composer) {
        // The && short-circuits, so any other application class yields false before the cast is
        // tried.
        return composer.context.getApplicationContext() instanceof org.dallenex.app.DalleNexApplication && ((org.dallenex.app.monitor.MonitorStatus) q.e_2.j(
                ((org.dallenex.app.DalleNexApplication) composer.context.getApplicationContext()).getContainer().getMonitor().getStatus(), composer).getValue()).getActive();
    }
}
