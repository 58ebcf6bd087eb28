// Stand-in for kotlinx.coroutines.Job under an invented name: holds the real job (u5.e1_2 is its obfuscated name).
package app.tasks;

import kotlinx.coroutines.Job;

public class SessionJob implements u5.e1_2 {
    public final Job job;

    public SessionJob(Job job) {
        this.job = job;
    }

    public final void cancel() {
        job.cancel(null);
    }

    @Override
    public final void g(java.util.concurrent.CancellationException cause) {
        job.cancel(cause);
    }

    /** isCompleted */
    @Override
    public final boolean T() {
        return job.isCompleted();
    }
}
