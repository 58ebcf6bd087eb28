// Stand-in for kotlinx.coroutines.Job under an invented name: holds the real job.
package app.tasks;

import kotlinx.coroutines.Job;

public class SessionJob {
    public final Job job;

    public SessionJob(Job job) {
        this.job = job;
    }

    public final void cancel() {
        job.cancel(null);
    }
}
