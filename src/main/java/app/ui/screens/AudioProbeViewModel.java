/*
 * Holds probe-screen state as flows scoped to the view model. These are the form settings
 * collected from the repository's flow, a probe status, the selected alert and a probing flag,
 * each mutable flow exposed through a read-only x5.c0_2 wrapper. startProbe and stopProbe move the
 * status between e6.l_2 and e6.j_2 and manage the single background job kept in scanJob.
 */
package app.ui.screens;

public class AudioProbeViewModel extends androidx.lifecycle.ViewModel {
    public final a1.t_2 repository;
    public final a1.t_2 audioProbe;
    public final x5.c0_2 formState;
    public final x5.q0_2 mutableFormState;
    public final x5.c0_2 uiState;
    public final x5.q0_2 mutableAlertSelection;
    public final x5.c0_2 alertSelection;
    public final x5.q0_2 mutableProbing;
    public final x5.c0_2 isProbing;
    public u5.m1_2 scanJob;

    public AudioProbeViewModel(a1.t_2 repository, a1.t_2 audioProbe) {
        super();
        k5.l_2.f("repository", repository);
        k5.l_2.f("audioProbe", audioProbe);
        this.repository = repository;
        this.audioProbe = audioProbe;
        // Collected in the view model's scope with x5.j0_2.a; until the repository emits, readers
        // see the default f6.a_2 built here.
        formState = x5.g0_2.j((x5.m_2) repository.f, androidx.lifecycle.o0_2.g(this), x5.j0_2.a, new f6.a_2(false, false, false, false, 63));
        mutableFormState = x5.g0_2.a(e6.j_2.a);
        uiState = new x5.c0_2(mutableFormState);
        mutableAlertSelection = x5.g0_2.a(null);
        alertSelection = new x5.c0_2(mutableAlertSelection);
        mutableProbing = x5.g0_2.a(Boolean.FALSE);
        isProbing = new x5.c0_2(mutableProbing);
    }

    /**
     * Replaces the selection; passing null clears it.
     */
    public final void selectAlert(app.messages.MonitorMessage alert) {
        x5.q0_2 selection = mutableAlertSelection;
        selection.getClass();
        selection.j(null, alert);
    }

    public final void startProbe() {
        u5.e1_2 job = scanJob;
        // Only one probe job is kept: a new one starts only when there is none or when job.T()
        // returns true for the previous one.
        if (job == null || job.T()) {
            x5.c0_2 state = formState;
            boolean z = ((f6.a_2) state.d.getValue()).b;
            // Returns without starting unless settings flag b is on and flag e is off; for
            // example, b true with e true returns early.
            if (!z || ((f6.a_2) state.d.getValue()).e) {
                return;
            }
            x5.q0_2 probeState = mutableFormState;
            probeState.getClass();
            // The status becomes e6.l_2 before the job is launched, so collectors see the change
            // before the job's first step.
            probeState.j(null, e6.l_2.a);
            // The handle is kept so that stopProbe can cancel the job and later startProbe calls
            // can check it.
            scanJob = u5.w_2.v(androidx.lifecycle.o0_2.g(this), null, new b0.o1_2(this, null, 5), 3);
        }
    }

    public final void stopProbe() {
        u5.e1_2 job = scanJob;
        if (job != null) {
            // Cancels the job if one was launched; the status is reset to e6.j_2 either way, which
            // is also its initial value.
            job.g(null);
        }
        x5.q0_2 probeState = mutableFormState;
        probeState.getClass();
        probeState.j(null, e6.j_2.a);
    }
}
